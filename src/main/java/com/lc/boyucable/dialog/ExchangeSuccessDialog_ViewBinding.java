/*
 * Binds the ExchangeSuccessDialog's share button to its field and sends that button's clicks to
 * the dialog's no-argument onClick. unbind nulls the field, detaches the listener and can only be
 * called once.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  /**
   * Kept so unbind can remove the listener after target.share has been set to null.
   */
  private View exchangeSuccessShareView;

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_success_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.exchange_success_share, "field 'share'", TextView.class);
    exchangeSuccessShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's onClick takes no view, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccessDialog target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    // Removes the listener through the saved view, so the detached view no longer refers to the
    // dialog.
    exchangeSuccessShareView.setOnClickListener(null);
    exchangeSuccessShareView = null;
  }
}
