/*
 * Wires a CollageCollageBuyDialog to its layout. Each view is looked up under a source view and
 * stored in the dialog's fields. Three of them (close, calculate and confirm) get click listeners
 * that forward the clicked view to the dialog's onClick. Those three views are also kept in this
 * object's own fields so unbind can later detach their listeners. unbind clears the target
 * reference before anything else, so a second call fails before it touches any field.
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
import com.lc.boyucable.view.CalculateView;
import com.zcx.helper.view.AppAdaptList;

public class CollageCollageBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CollageCollageBuyDialog target;

  /**
   * Kept only so unbind can remove the close view's click listener.
   */
  private View view2131296761;

  /**
   * Kept only so unbind can remove the calculate view's click listener.
   */
  private View view2131296759;

  /**
   * Kept only so unbind can remove the confirm view's click listener.
   */
  private View view2131296762;

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
    // With no explicit source, views are searched under the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from the layout. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
    // castView checks that the view is an ImageView. Finding and casting are separate steps so the
    // raw view can also be kept for detaching its listener.
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131296761 = view;
    // The debouncing listener filters rapid repeat taps. The view is passed through so the single
    // onClick can tell the three clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131296762 = view;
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
    CollageCollageBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.ren = null;
    target.mGoodAttributeConfirm = null;

    // Detaching the listeners means the retained views no longer reach the dialog through the
    // target captured in each listener.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
  }
}
