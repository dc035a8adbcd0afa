/*
 * Binds the top and bottom halves of a HomeTabHorizontalAdapter.ViewHolder, each an icon, a title
 * and its containing LinearLayout. The constructor fills the six fields from the item view by id.
 * unbind releases the holder and nulls the fields, and may be called only once.
 */
package com.lc.boyucable.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class HomeTabHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabHorizontalAdapter.ViewHolder target;

  @UiThread
  public HomeTabHorizontalAdapter$ViewHolder_ViewBinding(HomeTabHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // The LinearLayouts are bound as well as their contents because the adapter attaches the click
    // listeners to them.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabHorizontalAdapter.ViewHolder target = this.target;
    // A repeat call finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvTop = null;
    target.llTop = null;
    target.ivBottom = null;
    target.tvBottom = null;
    target.llBottom = null;
  }
}
