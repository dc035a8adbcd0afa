/*
 * Binds CollageImageSuccessDialog's mCollageSuccessDialogWxhy field to its view and routes clicks
 * on it to the dialog's no-argument onClick, dropping the clicked view. The view is also kept here
 * so unbind can remove that listener after clearing the field. Only one unbind is allowed.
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

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
  private CollageImageSuccessDialog target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view2131296867;

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
    // Searches under the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. A view of another type fails in castView on the next
    // line instead.
    view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
    target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
    view2131296867 = view;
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
    CollageImageSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollageSuccessDialogWxhy = null;

    // Removing the listener drops its reference to the captured dialog.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
