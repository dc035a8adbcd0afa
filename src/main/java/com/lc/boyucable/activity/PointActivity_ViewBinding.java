/*
 * Fills PointActivity's four annotated views (title text, title image, goods grid and refresh
 * layout) by looking each up under a root view, and nulls them again in unbind. The one-argument
 * form binds against the window decor view. unbind throws if called twice, because target becomes
 * null after the first call.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(PointActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a mismatched
    // layout fails here.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTitleRightImage = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
