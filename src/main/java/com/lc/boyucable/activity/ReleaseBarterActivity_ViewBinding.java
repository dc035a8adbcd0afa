/*
 * Connects ReleaseBarterActivity's annotated fields and click handler to its layout, and releases
 * them again. The constructor looks up each view by id and casts it into the matching activity
 * field. For the seven ids listed in the activity's @OnClick, it keeps the view and installs a
 * listener that forwards to target.onClick. unbind nulls every field, detaches those listeners and
 * clears target; calling it a second time throws.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class ReleaseBarterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private ReleaseBarterActivity target;

  /**
   * Each click-bound view is kept here so unbind can remove its listener; the field names carry
   * the numeric resource ids.
   */
  private View view2131296947;

  private View view2131299475;

  private View view2131299476;

  private View view2131299477;

  private View view2131296666;

  private View view2131296667;

  private View view2131296749;

  @UiThread
  public ReleaseBarterActivity_ViewBinding(ReleaseBarterActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseBarterActivity_ViewBinding(final ReleaseBarterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296947 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, then calls the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_img, "field 'select_img' and method 'onClick'");
    target.select_img = Utils.castView(view, R.id.select_img, "field 'select_img'", ImageView.class);
    view2131299475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept.
    target.top_img_rl = Utils.findRequiredViewAsType(source, R.id.top_img_rl, "field 'top_img_rl'", RelativeLayout.class);
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_type, "field 'select_type' and method 'onClick'");
    target.select_type = Utils.castView(view, R.id.select_type, "field 'select_type'", TextView.class);
    view2131299476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_type_bottom, "field 'select_type_bottom' and method 'onClick'");
    target.select_type_bottom = Utils.castView(view, R.id.select_type_bottom, "field 'select_type_bottom'", TextView.class);
    view2131299477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.params_et = Utils.findRequiredViewAsType(source, R.id.params_et, "field 'params_et'", EditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.note_et = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
    target.min_price_et = Utils.findRequiredViewAsType(source, R.id.min_price_et, "field 'min_price_et'", EditText.class);
    target.max_price_et = Utils.findRequiredViewAsType(source, R.id.max_price_et, "field 'max_price_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onClick'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_note_et = Utils.findRequiredViewAsType(source, R.id.bottom_note_et, "field 'bottom_note_et'", EditText.class);
    // close_btn has only a click binding and no field, so it is stored only in view2131296749.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    view2131296749 = view;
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
    ReleaseBarterActivity target = this.target;
    // A second unbind fails fast here instead of reaching null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so this binding no longer holds the activity.
    this.target = null;

    // Resets each bound field in the activity so its views are no longer referenced from there.
    target.confirm_tv = null;
    target.top_img = null;
    target.select_img = null;
    target.top_img_rl = null;
    target.title_et = null;
    target.select_type = null;
    target.select_type_bottom = null;
    target.params_et = null;
    target.price_et = null;
    target.num_et = null;
    target.area_et = null;
    target.recyclerview = null;
    target.note_et = null;
    target.min_price_et = null;
    target.max_price_et = null;
    target.checkbox = null;
    target.checkbox2 = null;
    target.bottom_note_et = null;

    // Detaching the listeners removes their references to the activity held by the views.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131299475.setOnClickListener(null);
    view2131299475 = null;
    view2131299476.setOnClickListener(null);
    view2131299476 = null;
    view2131299477.setOnClickListener(null);
    view2131299477 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
