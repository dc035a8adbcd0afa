/*
 * Connects ShopAddressActivity to its layout by finding the title, the three address lists and the
 * refresh layout by id and storing them in the activity's fields; unbind clears them again and may
 * run only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // With only the activity given, its window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up here rather than as a later null.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerviewProvice = Utils.findRequiredViewAsType(source, R.id.address_choose_privince, "field 'recyclerviewProvice'", MyRecyclerview.class);
    target.recyclerviewCity = Utils.findRequiredViewAsType(source, R.id.address_choose_city, "field 'recyclerviewCity'", MyRecyclerview.class);
    target.recyclerviewArea = Utils.findRequiredViewAsType(source, R.id.address_choose_area, "field 'recyclerviewArea'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_choose_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressActivity target = this.target;
    // A second unbind throws because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerviewProvice = null;
    target.recyclerviewCity = null;
    target.recyclerviewArea = null;
    target.smartRefreshLayout = null;
  }
}
