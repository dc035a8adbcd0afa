/*
 * Binds CreateStoreActivity's views. Required views are found under a source root, cast and stored
 * on the activity. Five of them (the category row, the area row, the details link, the create
 * button and the service agreement link) forward clicks to the activity's onClick through
 * debouncing listeners. Those five views are also held here so unbind can remove their listeners
 * after clearing the activity's fields. A missing or wrongly typed view makes construction fail,
 * and unbind may be called only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyPassWord;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;

  /**
   * Each of these five fields holds one clickable view, in binding order, so unbind can detach its
   * listener later.
   */
  private View view2131300802;

  private View view2131300801;

  private View view2131300805;

  private View view2131300803;

  private View view2131300799;

  /**
   * Reached from the activity's ButterKnife.bind(this); it searches the whole window through the
   * decor view, so the content layout must already be in place.
   */
  @UiThread
  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
    // The row is fetched as a plain View, cast for the field, then given a listener, because it
    // serves both roles.
    view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
    target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
    view2131300802 = view;
    // All five listeners call the same onClick, which branches on view id; debouncing drops rapid
    // repeats such as a double tap on create.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
    target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
    view2131300801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_ckxq, "field 'mCreateStoreCkxq' and method 'onClick'");
    target.mCreateStoreCkxq = Utils.castView(view, R.id.create_store_ckxq, "field 'mCreateStoreCkxq'", TextView.class);
    view2131300805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
    target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
    view2131300803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
    target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
    view2131300799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling need only a single typed lookup.
    target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
    target.myPasswordEt = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'myPasswordEt'", MyPassWord.class);
    target.storePasswordLayout = Utils.findRequiredViewAsType(source, R.id.create_store_password, "field 'storePasswordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreActivity target = this.target;
    // Clearing target before anything else makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateStoreName = null;
    target.mCreateStoreMainproject = null;
    target.mCreateStoreArea = null;
    target.mCreateStoreAddress = null;
    target.mCreateStoreCkxq = null;
    target.mCreateStoreCreate = null;
    target.mCreateStoreFwxy = null;
    target.rl_create_store_phone = null;
    target.tv_phone = null;
    target.tv_hot = null;
    target.ll_hot = null;
    target.myPasswordEt = null;
    target.storePasswordLayout = null;

    // Listeners are removed through the saved views because the activity fields were just set to
    // null.
    view2131300802.setOnClickListener(null);
    view2131300802 = null;
    view2131300801.setOnClickListener(null);
    view2131300801 = null;
    view2131300805.setOnClickListener(null);
    view2131300805 = null;
    view2131300803.setOnClickListener(null);
    view2131300803 = null;
    view2131300799.setOnClickListener(null);
    view2131300799 = null;
  }
}
