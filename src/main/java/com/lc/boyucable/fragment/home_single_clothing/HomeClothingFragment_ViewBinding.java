/*
 * Binds a HomeClothingFragment's view fields to views found by id in a layout, and sends clicks on
 * five of those views to the fragment's onClick. The constructor looks up each view under source,
 * casts it to the field's type, and keeps the five clickable views in its own fields. unbind uses
 * those kept views to remove their listeners after nulling the fragment's fields. unbind works
 * once per binding; a second call throws IllegalStateException.
 */
package com.lc.boyucable.fragment.home_single_clothing;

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

public class HomeClothingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which is how it knows the
   * bindings were already cleared.
   */
  private HomeClothingFragment target;

  /**
   * Keeps the clickable view also stored in gotop, so unbind can detach its listener after the
   * fragment field is nulled; the next four fields do the same for search, sys, fkm and addcar.
   */
  private View view2131755679;

  private View view2131755678;

  private View view2131755675;

  private View view2131755683;

  private View view2131755680;

  @UiThread
  public HomeClothingFragment_ViewBinding(final HomeClothingFragment target, View source) {
    this.target = target;

    // Scratch local reused for each clickable view: found once, cast into the fragment field, kept
    // in a field of this class, then given its listener.
    View view;
    // The quoted text names the field, and the method where there is one, for the library's error
    // when a required view is missing or has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    view2131755679 = view;
    // Each of the five listeners calls the same target.onClick, so the fragment must tell the
    // views apart by the View it receives; the debouncing listener filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    view2131755678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    view2131755675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    view2131755683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    view2131755680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the fragment's fields are
    // nulled through the local.
    HomeClothingFragment target = this.target;
    // Makes unbind one-shot: after the first call target is null, so a repeat call fails here
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // Clearing each listener drops the anonymous class that captured the fragment, so the views no
    // longer hold it; the kept views are used because the fragment's fields are already null.
    view2131755679.setOnClickListener(null);
    view2131755679 = null;
    view2131755678.setOnClickListener(null);
    view2131755678 = null;
    view2131755675.setOnClickListener(null);
    view2131755675 = null;
    view2131755683.setOnClickListener(null);
    view2131755683 = null;
    view2131755680.setOnClickListener(null);
    view2131755680 = null;
  }
}
