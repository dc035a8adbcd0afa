/*
 * Connects a PersonnelDetailActivity to its layout. The constructor finds each required view under
 * the given root, stores it in the activity's fields, and sends clicks on five views to the
 * activity's single onClick method. The views that take clicks are also kept in private fields so
 * that unbind can detach their listeners later. The one-argument constructor binds against the
 * window's decor view, so it must run after the activity's content view is set. unbind works once;
 * a second call throws.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class PersonnelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind treats null here as the sign that
   * the bindings were already cleared.
   */
  private PersonnelDetailActivity target;

  /**
   * Keeps the confirm view so unbind can remove its click listener. The four fields below do the
   * same for the three checkboxes and the call view.
   */
  private View view2131296947;

  private View view2131296666;

  private View view2131296667;

  private View view2131296668;

  private View view2131296525;

  @UiThread
  public PersonnelDetailActivity_ViewBinding(PersonnelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelDetailActivity_ViewBinding(final PersonnelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so a layout without this view
    // fails at bind time instead of leaving a null field. The description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296947 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.article_et = Utils.findRequiredViewAsType(source, R.id.article_et, "field 'article_et'", EditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.note_et = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onClick'");
    target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'onClick'");
    target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The call view only gets a listener. The activity has no field for it, so only the private
    // field here refers to it for unbind.
    view = Utils.findRequiredView(source, R.id.call_tv, "method 'onClick'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above, before it would call
    // setOnClickListener on views already set to null.
    this.target = null;

    target.confirm_tv = null;
    target.article_et = null;
    target.price_et = null;
    target.num_et = null;
    target.mobile_et = null;
    target.note_et = null;
    target.checkbox = null;
    target.checkbox2 = null;
    target.checkbox3 = null;

    // Removing listeners before dropping the references means the views no longer hold anonymous
    // listeners that capture the activity.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
