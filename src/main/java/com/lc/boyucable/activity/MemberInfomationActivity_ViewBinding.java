/*
 * Connects MemberInfomationActivity to its layout through ButterKnife. The constructor looks up
 * every annotated view by id and stores it in the activity's fields. It also gives the five
 * clickable views a debouncing listener that forwards to the activity's onClick. unbind reverses
 * both steps, and it may run only once per binding.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MemberVisibleView;

public class MemberInfomationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private MemberInfomationActivity target;

  /**
   * The five views that receive click listeners are kept here so that unbind can detach those
   * listeners.
   */
  private View viewBack;

  private View viewHelp;

  private View viewHyk;

  private View viewFkmLookBack;

  private View viewFkm;

  @UiThread
  public MemberInfomationActivity_ViewBinding(MemberInfomationActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfomationActivity_ViewBinding(final MemberInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and its message uses the given
    // description naming the field and method. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.member_info_back, "field 'mMemberInfoBack' and method 'onClick'");
    target.mMemberInfoBack = Utils.castView(view, R.id.member_info_back, "field 'mMemberInfoBack'", LinearLayout.class);
    viewBack = view;
    // All five listeners forward to the same onClick, which dispatches on the view id. The
    // debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.infomationBg = Utils.findRequiredViewAsType(source, R.id.member_infomation_bg, "field 'infomationBg'", LinearLayout.class);
    target.hykbg = Utils.findRequiredViewAsType(source, R.id.member_info_hykbg, "field 'hykbg'", LinearLayout.class);
    target.fkmbg = Utils.findRequiredViewAsType(source, R.id.member_info_fkmbg, "field 'fkmbg'", LinearLayout.class);
    target.mMemberInfoCardName = Utils.findRequiredViewAsType(source, R.id.member_info_card_name, "field 'mMemberInfoCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_info_help, "field 'help' and method 'onClick'");
    target.help = Utils.castView(view, R.id.member_info_help, "field 'help'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMemberInfoCardLevel = Utils.findRequiredViewAsType(source, R.id.member_info_card_level, "field 'mMemberInfoCardLevel'", TextView.class);
    target.mMemberInfoCardQr = Utils.findRequiredViewAsType(source, R.id.member_info_card_qr, "field 'mMemberInfoCardQr'", ImageView.class);
    target.mMemberInfoCardCardnumber = Utils.findRequiredViewAsType(source, R.id.member_info_card_cardnumber, "field 'mMemberInfoCardCardnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_info_hyk, "field 'mMemberInfoHyk' and method 'onClick'");
    target.mMemberInfoHyk = Utils.castView(view, R.id.member_info_hyk, "field 'mMemberInfoHyk'", RelativeLayout.class);
    viewHyk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMemberInfoFkmHorqr = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_horqr, "field 'mMemberInfoFkmHorqr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_info_fkm_look, "field 'mMemberInfoFkmLook' and method 'onClick'");
    target.mMemberInfoFkmLook = Utils.castView(view, R.id.member_info_fkm_look, "field 'mMemberInfoFkmLook'", RelativeLayout.class);
    viewFkmLookBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMemberInfoFkmGrrq = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_grrq, "field 'mMemberInfoFkmGrrq'", ImageView.class);
    target.mMemberInfoFkmMoney = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_money, "field 'mMemberInfoFkmMoney'", TextView.class);
    target.paypsw = Utils.findRequiredViewAsType(source, R.id.member_infomation_paypsw, "field 'paypsw'", TextView.class);
    target.mMemberInfoFkmVisible = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_visible, "field 'mMemberInfoFkmVisible'", MemberVisibleView.class);
    view = Utils.findRequiredView(source, R.id.member_info_fkm, "field 'mMemberInfoFkm' and method 'onClick'");
    target.mMemberInfoFkm = Utils.castView(view, R.id.member_info_fkm, "field 'mMemberInfoFkm'", RelativeLayout.class);
    viewFkm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.youhuijuan, "field 'youhuijuan'", LinearLayout.class);
    // titleBar is declared as a plain View, so no cast type is needed.
    target.titleBar = Utils.findRequiredView(source, R.id.member_info_title_bar, "field 'titleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfomationActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so the fields are null after unbind.
    target.mMemberInfoBack = null;
    target.infomationBg = null;
    target.hykbg = null;
    target.fkmbg = null;
    target.mMemberInfoCardName = null;
    target.help = null;
    target.mMemberInfoCardLevel = null;
    target.mMemberInfoCardQr = null;
    target.mMemberInfoCardCardnumber = null;
    target.mMemberInfoHyk = null;
    target.mMemberInfoFkmHorqr = null;
    target.mMemberInfoFkmLook = null;
    target.mMemberInfoFkmGrrq = null;
    target.mMemberInfoFkmMoney = null;
    target.paypsw = null;
    target.mMemberInfoFkmVisible = null;
    target.mMemberInfoFkm = null;
    target.youhuijuan = null;
    target.titleBar = null;

    // Each listener is detached before its view reference is dropped. These fields are still set,
    // because the target check above guarantees this is the first unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewHyk.setOnClickListener(null);
    viewHyk = null;
    viewFkmLookBack.setOnClickListener(null);
    viewFkmLookBack = null;
    viewFkm.setOnClickListener(null);
    viewFkm = null;
  }
}
