/*
 * Binds the six view fields of a HomeRushGridAdapter.RushGridViewHolder to children of its item
 * view, and later clears them. The constructor runs once per holder and fills each field by id.
 * unbind releases the holder and nulls the same six fields, so the binding can be cleared only
 * once.
 */
package com.lc.boyucable.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter$RushGridViewHolder_ViewBinding implements Unbinder {
  private HomeRushGridAdapter.RushGridViewHolder target;

  @UiThread
  public HomeRushGridAdapter$RushGridViewHolder_ViewBinding(HomeRushGridAdapter.RushGridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushGridAdapter.RushGridViewHolder target = this.target;
    // The holder reference is dropped before the fields are cleared, so a second unbind sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rushview = null;
    target.ivLabel = null;
    target.tvDes = null;
    target.ivOne = null;
    target.ivTwo = null;
  }
}
