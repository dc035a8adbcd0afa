/*
 * Binds ScanQRCodeActivity's two view fields by id from a root view, which defaults to the
 * window's decor view. Unbind clears those fields again, and unbinding twice throws
 * IllegalStateException.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.ScanQRCodeView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    // The required lookups fail when the id is absent from the layout, naming the field through
    // the quoted description.
    target.scanQRCodeView = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_view, "field 'scanQRCodeView'", ScanQRCodeView.class);
    target.line = Utils.findRequiredView(source, R.id.scan_qr_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanQRCodeView = null;
    target.line = null;
  }
}
