/*
 * Finds MyLaunchBarterActivity's three bound views under a root view and assigns them to its
 * fields; the one-argument constructor uses the window's decor view as that root. No click
 * listeners are set up. unbind sets the fields back to null and throws if it is called a second
 * time.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLaunchBarterActivity_ViewBinding implements Unbinder {
  private MyLaunchBarterActivity target;

  @UiThread
  public MyLaunchBarterActivity_ViewBinding(MyLaunchBarterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLaunchBarterActivity_ViewBinding(MyLaunchBarterActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the view has the wrong
    // type, so the activity's layout must contain all three ids.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLaunchBarterActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
