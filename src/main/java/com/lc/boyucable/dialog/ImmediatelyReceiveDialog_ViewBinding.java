/*
 * Binds ImmediatelyReceiveDialog's title, receive image and delete image from its window. The two
 * images get listeners that forward the tapped view to the dialog's onClick(View). unbind()
 * reverses all of this once; a second call throws IllegalStateException.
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

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
  private ImmediatelyReceiveDialog target;

  private View view2131299154;

  private View view2131299153;

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
    // Looks views up in the dialog's decor view, so the layout must already be set, which the
    // dialog's constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
    this.target = target;

    View view;
    // The title is bound as a field only, so no view is kept for it.
    target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
    target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
    view2131299154 = view;
    // The debouncing listener passes the tapped view on, so onClick can check whether the receive
    // image was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
    target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
    view2131299153 = view;
    // The delete image uses the same onClick, which only dismisses because its id is not the
    // receive image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediatelyReceiveDialog target = this.target;
    // Guards against a second unbind(), since target is cleared straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveTitle = null;
    target.mReceiveLjlq = null;
    target.mReceiveDelete = null;

    // Both listeners are removed and the stored views dropped after the fields are cleared.
    view2131299154.setOnClickListener(null);
    view2131299154 = null;
    view2131299153.setOnClickListener(null);
    view2131299153 = null;
  }
}
