/*
 * Connects BarterLobbyActivity's view fields to views found in a layout, routes their clicks to
 * the activity's onClick, and later undoes both. The constructor looks up each field by resource
 * id from the source view. A missing view or one of the wrong type makes binding fail. Four type
 * layouts and the search button get debouncing click listeners, and those five views are kept in
 * the view fields so unbind can detach their listeners. unbind is meant to run once after binding:
 * it nulls the target's fields and clears those listeners, and a second call throws
 * IllegalStateException.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BarterLobbyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how unbind tells that bindings are already
   * cleared.
   */
  private BarterLobbyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View view2131299514;

  private View view2131299515;

  private View view2131299516;

  private View view2131299517;

  private View view2131299419;

  @UiThread
  public BarterLobbyActivity_ViewBinding(BarterLobbyActivity target) {
    // Binds against the activity window's decor view, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarterLobbyActivity_ViewBinding(final BarterLobbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view cannot be cast to the given
    // class; the quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.typeTitleTv1 = Utils.findRequiredViewAsType(source, R.id.sgoods_type_title_tv1, "field 'typeTitleTv1'", TextView.class);
    // Found as a plain View first, so the same instance can be cast for the typed field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.sgoods_type_layout1, "field 'typeLayout1' and method 'onClick'");
    target.typeLayout1 = Utils.castView(view, R.id.sgoods_type_layout1, "field 'typeLayout1'", LinearLayout.class);
    view2131299514 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // calls onClick once; the clicked view is passed on so onClick can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeTitleTv2 = Utils.findRequiredViewAsType(source, R.id.sgoods_type_title_tv2, "field 'typeTitleTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sgoods_type_layout2, "field 'typeLayout2' and method 'onClick'");
    target.typeLayout2 = Utils.castView(view, R.id.sgoods_type_layout2, "field 'typeLayout2'", LinearLayout.class);
    view2131299515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeTitleTv3 = Utils.findRequiredViewAsType(source, R.id.sgoods_type_title_tv3, "field 'typeTitleTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sgoods_type_layout3, "field 'typeLayout3' and method 'onClick'");
    target.typeLayout3 = Utils.castView(view, R.id.sgoods_type_layout3, "field 'typeLayout3'", LinearLayout.class);
    view2131299516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeTitleTv4 = Utils.findRequiredViewAsType(source, R.id.sgoods_type_title_tv4, "field 'typeTitleTv4'", TextView.class);
    target.type4Img = Utils.findRequiredViewAsType(source, R.id.sgoods_type4_img, "field 'type4Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sgoods_type_layout4, "field 'typeLayout4' and method 'onClick'");
    target.typeLayout4 = Utils.castView(view, R.id.sgoods_type_layout4, "field 'typeLayout4'", LinearLayout.class);
    view2131299517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain View, with no cast and no click listener.
    target.title_bar_high5 = Utils.findRequiredView(source, R.id.title_bar_high5, "field 'title_bar_high5'");
    // Bound only for its click; no field on the target holds this view.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
    view2131299419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BarterLobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above instead of
    // touching the fields again.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.drawerLayout = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.searchEt = null;
    target.typeTitleTv1 = null;
    target.typeLayout1 = null;
    target.typeTitleTv2 = null;
    target.typeLayout2 = null;
    target.typeTitleTv3 = null;
    target.typeLayout3 = null;
    target.typeTitleTv4 = null;
    target.type4Img = null;
    target.typeLayout4 = null;
    target.title_bar_high5 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the target activity.
    view2131299514.setOnClickListener(null);
    view2131299514 = null;
    view2131299515.setOnClickListener(null);
    view2131299515 = null;
    view2131299516.setOnClickListener(null);
    view2131299516 = null;
    view2131299517.setOnClickListener(null);
    view2131299517 = null;
    view2131299419.setOnClickListener(null);
    view2131299419 = null;
  }
}
