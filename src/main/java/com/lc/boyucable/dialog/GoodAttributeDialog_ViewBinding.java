/*
 * Connects the views of GoodAttributeDialog's window to its fields and sends taps on eight of them
 * to the dialog's onClick(View). The constructor looks up each id in the source view and casts it
 * to the field's type. For the views that get a click listener, it also keeps the view in a
 * private field. unbind() later clears the dialog's fields, removes those listeners and drops the
 * stored views. It may run only once per binding.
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

public class GoodAttributeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() sees null and throws.
   */
  private GoodAttributeDialog target;

  /**
   * Each stored view exists only so unbind() can remove its click listener. Field views without a
   * click handler are not kept here.
   */
  private View view2131297517;

  private View view2131297515;

  private View view2131297511;

  private View view2131297518;

  private View view2131297519;

  private View view2131297523;

  private View view2131297525;

  private View view2131297514;

  @UiThread
  public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
    // The source is the window's decor view, so the dialog's content view must already be set when
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the source. The
    // description string is used in that error's message.
    view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131297517 = view;
    // The debouncing listener ignores a second tap that arrives before clicks are re-enabled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped view, so the dialog's single onClick tells the
        // eight views apart by id.
        target.onClick(p0);
      }
    });
    // This and the next four fields have no click handler, so each is found and cast in one call
    // and no view is kept for them.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    // The custom CalculateView is bound to a field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout around the calculator is bound as a field only.
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
    target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
    target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
    target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
    target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
    target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws. It then nulls all fourteen bound fields, then
   * detaches and drops the eight clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodAttributeDialog target = this.target;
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
    target.mGoodAttributeAddCar = null;
    target.mGoodAttributeConfirm = null;
    target.cutconfirm = null;
    target.listaddcar = null;
    target.mGoodAttributeRush = null;
    target.mGoodAttributeBuy = null;

    // Removing each listener here keeps a view that outlives the binding from still calling into
    // the dialog.
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
  }
}
