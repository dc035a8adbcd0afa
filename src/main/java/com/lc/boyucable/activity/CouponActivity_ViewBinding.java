/*
 * Wires CouponActivity's layout into its fields. The constructor finds each required view under a
 * source view tree, casts it and stores it on the activity, and it routes the get-coupon and
 * change-coupon buttons to the activity's onClick through debouncing listeners. Those two
 * clickable views are also kept on this object, so unbind can detach their listeners after it has
 * nulled every activity field it set. unbind may run only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.AllBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view after the activity's own
   * field has been cleared.
   */
  private View view2131300813;

  private View view2131300809;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set when this runs.
   */
  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
    // Fetched as a plain View first because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
    target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
    view2131300813 = view;
    // Drops rapid repeat taps, then forwards to the activity's single onClick, which tells the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
    target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
    view2131300809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.mCouponGetcoupon = null;
    target.mCouponChangecoupon = null;
    target.mCouponCoupon = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    // The saved view references are needed here because the activity fields were already set to
    // null above.
    view2131300813.setOnClickListener(null);
    view2131300813 = null;
    view2131300809.setOnClickListener(null);
    view2131300809 = null;
  }
}
