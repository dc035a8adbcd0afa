/*
 * Binds GoodSharePosterDialog's five views from its window. Only the poster background gets a
 * click listener, and that listener calls the dialog's no-argument onClick(). unbind() clears the
 * fields and the listener once; a second call throws IllegalStateException.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
  private GoodSharePosterDialog target;

  private View view2131297603;

  @UiThread
  public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
    // Uses the decor view as the source, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
    this.target = target;

    View view;
    target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
    target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
    target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
    target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
    // The background is both a bound field and the click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
    target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the dialog's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSharePosterDialog target = this.target;
    // A null target means unbind() already ran, so the repeated call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodShareImage = null;
    target.mGoodSharePrice = null;
    target.mGoodShareTitle = null;
    target.mGoodShareQr = null;
    target.bg = null;

    // The listener is removed before the stored view is dropped, so the background no longer calls
    // into the dialog.
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
  }
}
