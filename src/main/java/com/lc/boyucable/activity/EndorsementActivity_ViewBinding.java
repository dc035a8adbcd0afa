/*
 * Binds EndorsementActivity's thirteen annotated views from a root view and routes clicks on the
 * submit view and the sex row to its onClick(View); unbind clears all of it. Every lookup is
 * required, so a layout that lacks any of these ids, or uses another widget type for one, throws
 * during construction. Only the two clickable views are also kept here, so that unbind can detach
 * their listeners.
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

public class EndorsementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private EndorsementActivity target;

  /**
   * Holds the submit view, and the next field holds the sex row, only so unbind can remove their
   * listeners.
   */
  private View view2131297263;

  private View view2131297269;

  @UiThread
  public EndorsementActivity_ViewBinding(EndorsementActivity target) {
    // Searches under the window's decor view, so the content layout must be set first;
    // EndorsementActivity reaches this path through ButterKnife.bind(this) in onAsyLayoutInit.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementActivity_ViewBinding(final EndorsementActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mEndorsementName = Utils.findRequiredViewAsType(source, R.id.endorsement_name, "field 'mEndorsementName'", EditText.class);
    target.mEndorsementPhone = Utils.findRequiredViewAsType(source, R.id.endorsement_phone, "field 'mEndorsementPhone'", EditText.class);
    target.mEndorsementWechat = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat, "field 'mEndorsementWechat'", EditText.class);
    target.mEndorsementAddress = Utils.findRequiredViewAsType(source, R.id.endorsement_address, "field 'mEndorsementAddress'", EditText.class);
    // idcard is looked up by endorsement_aidcard, while idcardbg below uses endorsement_idcard;
    // both ids must exist in the layout.
    target.idcard = Utils.findRequiredViewAsType(source, R.id.endorsement_aidcard, "field 'idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.endorsement_endorse, "field 'mEndorsementEndorse' and method 'onClick'");
    target.mEndorsementEndorse = Utils.castView(view, R.id.endorsement_endorse, "field 'mEndorsementEndorse'", TextView.class);
    view2131297263 = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread's queue next
    // runs, so a double tap does not run the submit checks and request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.namebg = Utils.findRequiredViewAsType(source, R.id.endorsement_name_bg, "field 'namebg'", RelativeLayout.class);
    target.idcardbg = Utils.findRequiredViewAsType(source, R.id.endorsement_idcard, "field 'idcardbg'", RelativeLayout.class);
    target.phonebg = Utils.findRequiredViewAsType(source, R.id.endorsement_phone_bg, "field 'phonebg'", RelativeLayout.class);
    target.wechatbg = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat_bg, "field 'wechatbg'", RelativeLayout.class);
    target.addressbg = Utils.findRequiredViewAsType(source, R.id.endorsement_address_bg, "field 'addressbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.endorsement_sex, "field 'mEndorsementSex' and method 'onClick'");
    target.mEndorsementSex = Utils.castView(view, R.id.endorsement_sex, "field 'mEndorsementSex'", RelativeLayout.class);
    view2131297269 = view;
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
    EndorsementActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mEndorsementName = null;
    target.mEndorsementPhone = null;
    target.mEndorsementWechat = null;
    target.mEndorsementAddress = null;
    target.idcard = null;
    target.mEndorsementEndorse = null;
    target.namebg = null;
    target.idcardbg = null;
    target.phonebg = null;
    target.wechatbg = null;
    target.addressbg = null;
    target.mEndorsementSex = null;

    // Both listeners capture target, so they are removed before the views are dropped; otherwise
    // the activity would stay reachable through its views.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
  }
}
