/*
 * Binds CarFragment's view fields to views found by id under the given root, and sends clicks on
 * six of those views to the fragment's single onClick handler. The constructor stores the fragment
 * and looks up each required view with ButterKnife's Utils, which throws an exception naming the
 * field when an id is missing or the view has the wrong class. For each clickable view it also
 * keeps a private reference so the listener can be removed later. unbind undoes all of this once:
 * it nulls every bound field on the fragment, detaches the six listeners and drops its own
 * references.
 */
package com.lc.boyucable.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null here marks the binding as already released, which unbind checks.
   */
  private CarFragment target;

  /**
   * These six references exist only so unbind can detach the listeners, because unbind nulls the
   * fragment's matching fields before it reaches the listeners.
   */
  private View editClickView;
  private View checkLayoutView;
  private View settlementView;
  private View checkLayoutEditView;
  private View deleteEditView;
  private View collectionEditView;

  /**
   * Must run on the main thread. source is the root whose descendants carry the ids below, so a
   * layout lacking any of them fails here instead of leaving a null field for later.
   */
  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    View view;
    // The edit view is both a field and a click target, so it is found untyped, then cast, and the
    // same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.car_right_name, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.car_right_name, "field 'edit'", TextView.class);
    editClickView = view;
    // Every clickable view gets its own debouncing listener, but all of them forward to the one
    // onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_rec, "field 'recyclerView'", RecyclerView.class);
    target.mCarShopCheckall = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall, "field 'mCarShopCheckall'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout' and method 'onClick'");
    target.mCarShopCheckLayout = Utils.castView(view, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout'", LinearLayout.class);
    checkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopAllmoney = Utils.findRequiredViewAsType(source, R.id.car_shop_allmoney, "field 'mCarShopAllmoney'", TextView.class);
    target.mCarShopMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_money, "field 'mCarShopMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_settlement, "field 'mCarShopSettlement' and method 'onClick'");
    target.mCarShopSettlement = Utils.castView(view, R.id.car_shop_settlement, "field 'mCarShopSettlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopCheckallEdit = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall_edit, "field 'mCarShopCheckallEdit'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit' and method 'onClick'");
    target.mCarShopCheckLayoutEdit = Utils.castView(view, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit'", LinearLayout.class);
    checkLayoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit' and method 'onClick'");
    target.mCarShopDeleteEdit = Utils.castView(view, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit'", TextView.class);
    deleteEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopLlMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_money, "field 'mCarShopLlMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_colloection_edit, "field 'mCarShopColl' and method 'onClick'");
    target.mCarShopColl = Utils.castView(view, R.id.car_shop_colloection_edit, "field 'mCarShopColl'", TextView.class);
    collectionEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRl = Utils.findRequiredViewAsType(source, R.id.car_shop_edit, "field 'editRl'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // nohttp and titleBarHigh11 are bound as plain Views, so no class check is made for them.
    target.nohttp = Utils.findRequiredView(source, R.id.car_no_http, "field 'nohttp'");
    target.titleBarHigh11 = Utils.findRequiredView(source, R.id.title_bar_high11, "field 'titleBarHigh11'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released; the rest of the method works on
    // the local copy.
    this.target = null;

    // After this point, fragment code that reads any of these fields sees null, so it must not
    // touch them once unbind has run.
    target.edit = null;
    target.recyclerView = null;
    target.mCarShopCheckall = null;
    target.mCarShopCheckLayout = null;
    target.mCarShopAllmoney = null;
    target.mCarShopMoney = null;
    target.mCarShopSettlement = null;
    target.mCarShopCheckallEdit = null;
    target.mCarShopCheckLayoutEdit = null;
    target.bottom = null;
    target.mCarShopDeleteEdit = null;
    target.mCarShopLlMoney = null;
    target.mCarShopColl = null;
    target.editRl = null;
    target.smartRefreshLayout = null;
    target.nohttp = null;
    target.titleBarHigh11 = null;

    // Each listener refers back to the fragment, so it is detached through the kept reference; the
    // fragment's own field for the same view was already nulled above.
    editClickView.setOnClickListener(null);
    editClickView = null;
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    checkLayoutEditView.setOnClickListener(null);
    checkLayoutEditView = null;
    deleteEditView.setOnClickListener(null);
    deleteEditView = null;
    collectionEditView.setOnClickListener(null);
    collectionEditView = null;
  }
}
