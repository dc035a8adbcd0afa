/*
 * Wires a PrizeDialog to its layout: the constructor finds the money text and the delete image by
 * id, stores them in the dialog's fields, and sends taps on the delete image to the dialog's
 * onClick through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class PrizeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  private PrizeDialog target;

  private View view2131298792;

  @UiThread
  public PrizeDialog_ViewBinding(PrizeDialog target) {
    // This form searches the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
    this.target = target;

    View view;
    target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
    target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
    view2131298792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeMoney = null;
    target.mPrizeDelete = null;

    // The listener is removed through the kept view, because the dialog's own field was nulled
    // just above.
    view2131298792.setOnClickListener(null);
    view2131298792 = null;
  }
}
