/*
 * Binds ScanningCodeActivity's title text, refresh layout and image fields by id, with the decor
 * view as root when none is given. Unbind sets those fields back to null.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanningCodeActivity_ViewBinding implements Unbinder {
  private ScanningCodeActivity target;

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // The single-argument form is used for activities, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout id pointing at a different widget type
    // fails here instead of at first use.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scanning_code_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.scanning_code_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeActivity target = this.target;
    // The target reference is the guard: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.pic = null;
  }
}
