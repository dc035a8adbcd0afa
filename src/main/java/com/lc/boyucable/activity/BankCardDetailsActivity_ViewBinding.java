/*
 * Finds the detail screen's bank-name and card-number text views and the delete view inside a
 * source view, and assigns them to the activity's fields. Debounced clicks on the delete view are
 * routed to onViewClicked. The clickable view is held so that unbind can remove its listener and
 * clear every bound field.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
  private BankCardDetailsActivity target;

  private View view2131297135;

  @UiThread
  public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target) {
    // With only the activity given, the search covers its entire window, so the content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailsActivity_ViewBinding(final BankCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.details_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankCardIdTv = Utils.findRequiredViewAsType(source, R.id.details_bank_cardId_tv, "field 'bankCardIdTv'", TextView.class);
    // The delete view is looked up once and used twice: cast into the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.delete_band_tv, "field 'deleteBandTv' and method 'onViewClicked'");
    target.deleteBandTv = Utils.castView(view, R.id.delete_band_tv, "field 'deleteBandTv'", TextView.class);
    view2131297135 = view;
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
    BankCardDetailsActivity target = this.target;
    // Unbinding twice fails here, because target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankNameTv = null;
    target.bankCardIdTv = null;
    target.deleteBandTv = null;

    // Removing the listener ends its captured reference to the activity.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
