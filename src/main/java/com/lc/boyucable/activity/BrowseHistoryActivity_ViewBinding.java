/*
 * Connects BrowseHistoryActivity's annotated view fields to views found by id in its layout and
 * clears them again on unbind. The constructor looks up every view and fails straight away if one
 * is missing or has the wrong type, and unbind may run once only.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.CollectionBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it, throwing with the quoted field name if the id
    // is absent or the type does not match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.history_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.history_alllbar, "field 'allBarBottomView'", CollectionBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.history_gotop, "field 'gotop'", ImageView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.history_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.history_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.history_carnumber, "field 'carNumber'", TextView.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.history_vg, "field 'vg'", BezierAnim.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.title_right_name2, "field 'tv_right2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that later calls hit the check above.
    this.target = null;

    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;
    target.gotop = null;
    target.addcar = null;
    target.addcarImage = null;
    target.carNumber = null;
    target.vg = null;
    target.tv_right = null;
    target.tv_right2 = null;
  }
}
