/*
 * Wires SearchActivity's views and click handling to the layout. The constructor looks up six
 * required views into the activity's fields. It routes four ids to the activity's onClick through
 * debouncing listeners, keeping those views in clickViews. unbind reverses both steps once,
 * nulling the fields and removing the listeners.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View[] clickViews;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the expected class, so
    // a layout change fails here at once.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    // Two voice-input controls, the stop and cancel ids and the history delete button share the
    // single onClick; the debouncing listener drops rapid repeat taps.
    int[] ids = {R.id.iat_recognize, R.id.iat_stop, R.id.iat_cancel, R.id.search_history_delete};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
    target.mSearchHotList = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
