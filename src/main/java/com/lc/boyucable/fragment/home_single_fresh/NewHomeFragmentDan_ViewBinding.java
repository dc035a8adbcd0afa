/*
 * Fills a NewHomeFragmentDan's view fields from a source root and routes clicks on five of those
 * views to the fragment's single onClick(View). The constructor must run before the fragment
 * touches any of these fields. unbind then nulls every field and detaches the five listeners. It
 * works only once: a second call throws IllegalStateException because target is already null. Each
 * clickable view is also held in a private field of its own, so unbind can still reach it after
 * the target's fields are cleared.
 */
package com.lc.boyucable.fragment.home_single_fresh;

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

public class NewHomeFragmentDan_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private NewHomeFragmentDan target;

  /**
   * These five fields hold the clickable views. They are kept here rather than read back from the
   * target, because unbind nulls the target's fields before it removes the listeners.
   */
  private View view2131297780;

  private View view2131297807;

  private View view2131297810;

  private View view2131297803;

  private View view2131297756;

  /**
   * Runs on the UI thread. Each lookup throws if its id is missing under source, and typed lookups
   * also throw if the view has another class. A layout missing any of these ids therefore fails
   * here instead of later with a null field.
   */
  @UiThread
  public NewHomeFragmentDan_ViewBinding(final NewHomeFragmentDan target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the target field,
    // remembered for unbind, then given a listener.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // gotop, search, sys, fkm and addcar all call the same target.onClick, so any per-button
    // handling there has to go by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    view2131297780 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addcarImage, addcarNumber and bz get no listener, so unbind only nulls them.
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  /**
   * Callable once; an override must call super. The target is copied to a local first so the
   * binding lets go of the fragment before its fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragmentDan target = this.target;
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

    // Detaching the listeners matters because each anonymous listener captures the fragment, so a
    // view that outlives the binding would otherwise keep the fragment reachable.
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
  }
}
