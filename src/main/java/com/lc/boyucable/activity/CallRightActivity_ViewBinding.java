/*
 * Connects CallRightActivity's input fields and confirm button to views in its layout and routes
 * button clicks to its onClick method. unbind clears the fields, detaches the click listener, and
 * can run once only.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class CallRightActivity_ViewBinding implements Unbinder {
  private CallRightActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View confirmTvView;

  @UiThread
  public CallRightActivity_ViewBinding(CallRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallRightActivity_ViewBinding(final CallRightActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, since a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on confirm calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.article_et = Utils.findRequiredViewAsType(source, R.id.article_et, "field 'article_et'", EditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.note_et = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRightActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_tv = null;
    target.article_et = null;
    target.price_et = null;
    target.num_et = null;
    target.mobile_et = null;
    target.note_et = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
