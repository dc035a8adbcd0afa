/*
 * Finds the DynamicGoodsDialog's recycler view and background layout by id and stores them in its
 * fields. unbind nulls both fields and can only be called once.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyRecyclerview;

public class DynamicGoodsDialog_ViewBinding implements Unbinder {
  private DynamicGoodsDialog target;

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target) {
    // Searches under the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dynamic_good_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicGoodsDialog target = this.target;
    // The cleared target marks the binding as used, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bg = null;
  }
}
