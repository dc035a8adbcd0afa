/*
 * Binds the four views of a HorizontalBarCodeActivity to its fields and sends clicks on the back
 * layout to the activity's no-argument onClick. The back view is also kept in a field, so unbind
 * can remove its listener after nulling the bound fields. unbind throws if it is called a second
 * time.
 */
package com.lc.boyucable.activity;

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

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
  private HorizontalBarCodeActivity target;

  /**
   * Holds the back view only so unbind can clear its click listener. It is set once, in the
   * constructor.
   */
  private View view2131297825;

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if the id is missing, and castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
    target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
    view2131297825 = view;
    // The debouncing listener ignores a repeat tap before the first is handled. p0 is not passed
    // on because the target's onClick takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
    target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
    target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalBarCodeActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalBarcodeBack = null;
    target.mHorizontalBarcodeName = null;
    target.mHorizontalBarcodePic = null;
    target.mHorizontalBarcodeNumber = null;

    // Removing the listener releases its reference to the activity, which the anonymous listener
    // holds.
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
  }
}
