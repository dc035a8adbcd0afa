/*
 * Binds DistSuccessActivity's single button to both its dist field and its onClick method, and
 * unbind later clears both. A second unbind throws IllegalStateException.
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

public class DistSuccessActivity_ViewBinding implements Unbinder {
  private DistSuccessActivity target;

  private View view2131297176;

  @UiThread
  public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when dist_success is missing or
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
    view2131297176 = view;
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
    DistSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dist = null;

    // Removing the listener drops the anonymous class that holds the activity, so the button no
    // longer keeps the activity reachable.
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
