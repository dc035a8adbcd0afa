/*
 * Binds CustomerServiceActivity's title text and three clickable rows, sending every row's clicks
 * to the activity's single onClick, and undoes that in unbind. The constructor stores the target
 * and each clickable view in fields that unbind later reads. unbind may run only once: a second
 * call finds target already null and throws.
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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view2131298132;

  private View view2131298133;

  private View view2131298134;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting this description, when khfu_rl_phone
    // is absent, and castView throws if it is not a RelativeLayout. A layout mismatch therefore
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.khfu_rl_phone, "field 'mKhfuRlPhone' and method 'onClick'");
    target.mKhfuRlPhone = Utils.castView(view, R.id.khfu_rl_phone, "field 'mKhfuRlPhone'", RelativeLayout.class);
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf' and method 'onClick'");
    target.mKhfuRlZxkf = Utils.castView(view, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf'", RelativeLayout.class);
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no field on the activity; the view is kept only in view2131298132 so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.khfu_rl_kdxf, "method 'onClick'");
    view2131298132 = view;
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
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mTitleName = null;
    target.mKhfuRlPhone = null;
    target.mKhfuRlZxkf = null;

    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131298132.setOnClickListener(null);
    view2131298132 = null;
  }
}
