/*
 * Connects a HomeFragment to the views of its inflated layout and undoes that connection later.
 * The constructor looks up each view by id in the source view and stores it in a field of the
 * fragment. For six of these views it also attaches a click listener that calls the fragment's
 * onClick. Those six views are also kept in private fields of this object, so that unbind can
 * remove their listeners after the fragment's own fields have been cleared. The unbind method must
 * run at most once per binding.
 */
package com.lc.boyucable.fragment.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what marks this binding as cleared.
   */
  private HomeFragment target;

  /**
   * These six fields hold only the views that received click listeners, so that unbind can detach
   * those listeners.
   */
  private View titleCityView;
  private View gotopView;
  private View searchView;
  private View sysView;
  private View fkmView;
  private View addcarView;

  /**
   * Every lookup is required: a missing id makes Utils throw, with the quoted field description in
   * the message, so a layout without any of these ids fails here rather than later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
    titleCityView = view;
    // The debouncing listener suppresses rapid repeat clicks. All six clickable views send clicks
    // to the same target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    gotopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    // searchBG only gets a field and no listener. Only the inner search view reacts to clicks.
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    fkmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    // The addcar container is the click target. Its image, count text and animation view below are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    addcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
    // This view is bound as a plain View without a type check, so any view class with this id is
    // accepted.
    target.titleBarHigh13 = Utils.findRequiredView(source, R.id.title_bar_high13, "field 'titleBarHigh13'");
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable and the field is cleared before any other work. A
    // second call therefore finds null and throws instead of clearing things twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are set to null so that the fragment no longer holds references
    // to the destroyed layout.
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.title = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;
    target.shop = null;
    target.titleBarHigh13 = null;
    target.ll_root = null;

    // Listeners are removed through the views kept in this object. This still works after the
    // matching fragment fields are null, and it drops each listener's reference back to the
    // fragment.
    titleCityView.setOnClickListener(null);
    titleCityView = null;
    gotopView.setOnClickListener(null);
    gotopView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    sysView.setOnClickListener(null);
    sysView = null;
    fkmView.setOnClickListener(null);
    fkmView = null;
    addcarView.setOnClickListener(null);
    addcarView = null;
  }
}
