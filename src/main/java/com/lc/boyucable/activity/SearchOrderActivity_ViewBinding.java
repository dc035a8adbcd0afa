/*
 * Binds SearchOrderActivity's four views by id and routes taps on the search text and on the
 * delete icon to its single onClick, which tells them apart by view id. The two clickable views
 * are also kept in fields here, so unbind can detach their listeners as well as null the
 * activity's fields.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  private View searchOrderSearchView;
  private View searchOrderDeleteView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchOrderEd = Utils.findRequiredViewAsType(source, R.id.search_order_ed, "field 'mSearchOrderEd'", EditText.class);
    // One lookup serves both the field and the click listener, and the description string names
    // both uses, so a missing view reports each of them in the error.
    view = Utils.findRequiredView(source, R.id.search_order_search, "field 'mSearchOrderSearch' and method 'onClick'");
    target.mSearchOrderSearch = Utils.castView(view, R.id.search_order_search, "field 'mSearchOrderSearch'", TextView.class);
    searchOrderSearchView = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the previous one has
    // been handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_order_delete, "field 'mSearchOrderDelete' and method 'onClick'");
    target.mSearchOrderDelete = Utils.castView(view, R.id.search_order_delete, "field 'mSearchOrderDelete'", ImageView.class);
    searchOrderDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'mSearchOrderList'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchOrderEd = null;
    target.mSearchOrderSearch = null;
    target.mSearchOrderDelete = null;
    target.mSearchOrderList = null;

    // Clearing the listeners drops each view's reference, through its anonymous listener, to this
    // binding and so to the activity.
    searchOrderSearchView.setOnClickListener(null);
    searchOrderSearchView = null;
    searchOrderDeleteView.setOnClickListener(null);
    searchOrderDeleteView = null;
  }
}
