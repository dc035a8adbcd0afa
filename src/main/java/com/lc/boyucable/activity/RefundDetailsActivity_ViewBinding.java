/*
 * Binds RefundDetailsActivity's annotated fields to the views with matching ids and sends clicks
 * on the lxkf, bddh and zxpt rows to the activity's onClick(View). ButterKnife.bind(this) in the
 * activity's onCreate finds this class by its name and uses the decor-view constructor. unbind()
 * nulls the six fields, detaches the three listeners and throws if it runs a second time.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  private RefundDetailsActivity target;

  private View view7f080277;
  private View view7f080274;
  private View view7f080279;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // The decor view covers the whole window, so this only works after setContentView. Before
    // that, every required lookup would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    // The layout must supply a MyRecyclerview and a SmartRefreshLayout under these ids, or the
    // typed lookup throws.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.refund_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refund_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view7f080277 = Utils.findRequiredView(source, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf' and method 'onClick'");
    target.mRefundDetailLxkf = Utils.castView(view7f080277, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf'", LinearLayout.class);
    // Each row's listener ignores rapid repeat taps and forwards the tap to the same onClick,
    // which switches on the clicked id.
    view7f080277.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f080274 = Utils.findRequiredView(source, R.id.refund_detail_bddh, "field 'mRefundDetailBddh' and method 'onClick'");
    target.mRefundDetailBddh = Utils.castView(view7f080274, R.id.refund_detail_bddh, "field 'mRefundDetailBddh'", LinearLayout.class);
    view7f080274.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f080279 = Utils.findRequiredView(source, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt' and method 'onClick'");
    target.mRefundDetailZxpt = Utils.castView(view7f080279, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt'", LinearLayout.class);
    view7f080279.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // target is nulled right after this check, so any later call lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mRefundDetailLxkf = null;
    target.mRefundDetailBddh = null;
    target.mRefundDetailZxpt = null;

    // Detaching the listeners drops the references to the activity that the views held through
    // them.
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
  }
}
