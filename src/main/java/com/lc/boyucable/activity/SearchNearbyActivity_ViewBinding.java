/*
 * Finds the four views SearchNearbyActivity needs by id, checks their types and stores them in its
 * fields; unbind sets those fields back to null. Each lookup is required, so a missing id or a
 * wrong view class throws at once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
  private SearchNearbyActivity target;

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearbyActivity target = this.target;
    // A null target marks the binding as cleared, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
  }
}
