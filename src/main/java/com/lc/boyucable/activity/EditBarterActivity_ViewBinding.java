/*
 * Binds the barter editing screen's views onto the fields of an EditBarterActivity and routes
 * clicks from seven views to its single onClick(View) method. The constructor looks up each id
 * under a root view and casts it to the field's declared widget type. It keeps every clickable
 * view in its own field so that unbind can detach that listener later. unbind must be called once,
 * after the constructor; a second call throws because target has already been cleared.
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

public class EditBarterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EditBarterActivity target;

  /**
   * Each of these View fields holds one view that was given a click listener, kept only so unbind
   * can remove that listener again.
   */
  private View view2131296947;

  private View view2131299475;

  private View view2131299476;

  private View view2131299477;

  private View view2131296749;

  private View view2131296666;

  private View view2131296667;

  @UiThread
  public EditBarterActivity_ViewBinding(EditBarterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBarterActivity_ViewBinding(final EditBarterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the field and method description in its
    // message, when the id is absent, so a missing view fails at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    // castView checks the found view against TextView and throws if the layout uses a different
    // widget type for this id.
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296947 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread gets back to
    // its queue, so a fast double tap on confirm calls onClick once; each listener captures
    // target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener and no extra View field, since unbind has nothing
    // to detach from them.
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
    // Both checkboxes also route through the one onClick method, so the activity has to tell them
    // apart by view id.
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
    // close_btn is bound for its click only: the activity has no field for it, so this stored view
    // is the only reference kept here.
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
    EditBarterActivity target = this.target;
    // Guards against a second unbind; the check works because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references into the view hierarchy once the
    // screen is torn down.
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

    // Each listener holds target, so leaving one attached would keep the activity reachable
    // through its view; the stored view is nulled after its listener is removed.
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
