/*
 * Fills CollageEwmDialog's ewm and tv fields from views found under a source view, and unbind sets
 * them back to null. No listeners are attached, so there is nothing else to detach.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
  private CollageEwmDialog target;

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
    // Defaults the search root to the dialog window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
    this.target = target;

    target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageEwmDialog target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.tv = null;
  }
}
