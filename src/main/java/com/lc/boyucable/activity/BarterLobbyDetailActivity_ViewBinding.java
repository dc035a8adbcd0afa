/*
 * Wires BarterLobbyDetailActivity to its layout. The constructor finds each required view and
 * stores it in the matching target field, then attaches a debouncing click listener to every id in
 * CLICKS that forwards to target.onClick. unbind reverses both steps, clearing the fields and
 * listeners, and may be called only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds BarterLobbyDetailActivity's fields and routes the five clickable views to onClick.
 */
public class BarterLobbyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Each id here gets the same forwarding listener; collect_tv is also bound as a field, so it
   * appears both here and in the field list.
   */
  private static final int[] CLICKS = {R.id.relay_tv, R.id.immediately, R.id.collect_tv, R.id.push_to_talk, R.id.report_tv};

  private BarterLobbyDetailActivity target;

  /**
   * Parallel to CLICKS, it holds the found views so that unbind can detach their listeners.
   */
  private final View[] clickViews = new View[CLICKS.length];

  @UiThread
  public BarterLobbyDetailActivity_ViewBinding(BarterLobbyDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarterLobbyDetailActivity_ViewBinding(final BarterLobbyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.nike_name_tv = Utils.findRequiredViewAsType(source, R.id.nike_name_tv, "field 'nike_name_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.exchange_title_tv = Utils.findRequiredViewAsType(source, R.id.exchange_title_tv, "field 'exchange_title_tv'", TextView.class);
    target.want_description_tv = Utils.findRequiredViewAsType(source, R.id.want_description_tv, "field 'want_description_tv'", TextView.class);
    target.exchange_way_tv = Utils.findRequiredViewAsType(source, R.id.exchange_way_tv, "field 'exchange_way_tv'", TextView.class);
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", TextView.class);
    target.collect_tv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collect_tv' and method 'onClick'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      // DebouncingOnClickListener drops clicks that arrive right after one was handled, so a quick
      // double tap reaches onClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BarterLobbyDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.banner = null;
    target.avatarImg = null;
    target.status_tv = null;
    target.nike_name_tv = null;
    target.create_time_tv = null;
    target.exchange_title_tv = null;
    target.want_description_tv = null;
    target.exchange_way_tv = null;
    target.description_tv = null;
    target.collect_tv = null;

    // Listeners are removed along with the references, so the views no longer call into the
    // activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
