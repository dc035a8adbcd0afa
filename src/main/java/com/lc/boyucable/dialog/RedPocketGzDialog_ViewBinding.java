/*
 * Binds RedPocketGzDialog's five view fields to views found by id in a given root, and sends taps
 * on the cancel icon to the dialog's onClick through a debouncing listener. Every lookup is
 * required, so a layout without one of these ids makes binding fail. unbind nulls the fields,
 * removes the click listener and throws if the bindings were already cleared.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
  private RedPocketGzDialog target;

  /**
   * Keeps the cancel view so unbind can detach its listener after the dialog's field has been
   * cleared.
   */
  private View view2131297722;

  @UiThread
  public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
    // Binds against the window's decor view, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
    target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These four views have no click handling and are only assigned to the dialog's fields.
    target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'titleView'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketGzDialog target = this.target;
    // A second unbind finds target null here and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGzCancel = null;
    target.webView = null;
    target.titleView = null;
    target.tv = null;
    target.scrollView = null;

    view2131297722.setOnClickListener(null);
    view2131297722 = null;
  }
}
