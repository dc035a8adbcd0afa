/*
 * Finds MyEvaluateActivity's four bound views under a root view, assigns them to its fields, and
 * sends clicks on the evaluate_my_xpl view to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that root. unbind sets every field and the click listener back
 * to null, and it may run only once per binding.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
  private MyEvaluateActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View mEvaluateMyXplView;

  @UiThread
  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the source view or the view has the wrong
    // type, so the layout must contain every bound id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_my_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderFiveTabBar = Utils.findRequiredViewAsType(source, R.id.evaluate_my_tab, "field 'orderFiveTabBar'", OrderFiveTabBar.class);
    // This one view serves as both a field and a click target, so it is looked up first and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl' and method 'onClick'");
    target.mEvaluateMyXpl = Utils.castView(view, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl'", TextView.class);
    mEvaluateMyXplView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts
    // EvaluateSuccessActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.orderFiveTabBar = null;
    target.mEvaluateMyXpl = null;

    mEvaluateMyXplView.setOnClickListener(null);
    mEvaluateMyXplView = null;
  }
}
