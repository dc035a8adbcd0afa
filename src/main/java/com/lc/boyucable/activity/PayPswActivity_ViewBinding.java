/*
 * Binds PayPswActivity's two rows. Each row is looked up by id, cast to RelativeLayout, stored in
 * the activity field, and given a debouncing click listener that forwards to the activity's
 * onClick. unbind clears both fields and listeners and refuses a second call.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  /**
   * Both row views are kept so unbind can remove listeners that still reference the activity.
   */
  private View view2131296658;

  private View view2131297446;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a RelativeLayout, so a layout change breaks binding right here.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    view2131296658 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so a quick double
    // tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPswActivity target = this.target;
    // Fails on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
  }
}
