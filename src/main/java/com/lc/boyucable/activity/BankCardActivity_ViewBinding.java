/*
 * Looks up the bank-card list screen's recycler view, refresh layout and add-card text view inside
 * a source view, and stores them on the activity's fields. Debounced clicks on the add-card view
 * are forwarded to the activity's onViewClicked. The clickable view is kept in a field so that
 * unbind can detach its listener later. Unbind may run only once, and it sets every bound field
 * back to null.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view2131296327;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // This form searches the whole window's decor view, so the activity's content must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bank_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bank_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The view is fetched as a plain View first because the same instance is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.add_band_tv, "field 'addBandTv' and method 'onViewClicked'");
    target.addBandTv = Utils.castView(view, R.id.add_band_tv, "field 'addBandTv'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.addBandTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity, which it
    // captured as target.
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
