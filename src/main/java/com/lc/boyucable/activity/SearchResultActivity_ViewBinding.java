/*
 * Wires SearchResultActivity to its layout: eighteen fields are filled by id lookups with a type
 * check. Six of those views (reset, confirm, the multiple, volume and price tabs, and screen) send
 * taps to the activity's single onClick. Each clickable view is also held here so unbind can
 * remove its listener; unbind then nulls every field and clears target, which makes a second
 * unbind throw. The binding must be built after the activity's content view is set, since every
 * lookup is required.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * These fields are held only for unbind: each keeps the view whose listener must be cleared,
   * even though the matching activity field is nulled in the same call.
   */
  private View resetView;
  private View confirmView;
  private View multipleView;
  private View volumeView;
  private View priceView;
  private View screenView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the quoted string names the field in that error.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
    // For clickable views the lookup and cast are split: findRequiredView returns an untyped View
    // for the listener, and castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
    resetView = view;
    // All six listeners call the same target.onClick with the tapped view, so the activity can
    // tell them apart only through that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    multipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price image is bound separately from the price layout and gets no listener of its own.
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are plain lookups with no listener. Their declared classes include
    // SmartRefreshLayout, DrawerLayout and BezierAnim, so the layout must use those classes or
    // subclasses of them, or the type check throws.
    target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared before any field or listener is
    // touched.
    this.target = null;

    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.drawerLayout = null;
    target.vg = null;

    // Listeners are removed from the six clickable views only; after this, taps on them no longer
    // reach the activity's onClick.
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    multipleView.setOnClickListener(null);
    multipleView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
