/*
 * Attaches a ServiceTagDialog's RecyclerView and TextView fields to views found by id under the
 * dialog window's decor view. unbind nulls both fields again. A second unbind throws, because the
 * first one clears target.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class ServiceTagDialog_ViewBinding implements Unbinder {
  private ServiceTagDialog target;

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv = null;
  }
}
