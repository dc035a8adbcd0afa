/*
 * Connects SettingActivity to its layout: the constructor finds each required view by id, casts
 * it, stores it in the activity's field and, for the eleven clickable rows, installs a listener
 * that forwards to the activity's onClick. Each clickable row is also kept here so that unbind can
 * detach its listener later. unbind reverses the work by nulling the activity's view fields and
 * removing the listeners, and may be called only once per binding.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks this binding as spent.
   */
  private SettingActivity target;

  /**
   * The row views below are held only so unbind can remove their click listeners; the activity's
   * own fields are nulled separately.
   */
  private View myinfomationClick;
  private View addressClick;
  private View securityClick;
  private View connectClick;
  private View soundandbroClick;
  private View feedbackClick;
  private View clearClick;
  private View aboutusClick;
  private View cancellationClick;
  private View copyrightClick;
  private View quitClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field name
    // in its message, so binding fails at once instead of leaving a null field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // Each clickable row is first found as a plain view and then cast to RelativeLayout for the
    // field; the same view object also gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    myinfomationClick = view;
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled and the main thread has moved on, so a quick double tap does not open two
    // screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row passes the clicked view itself, and SettingActivity.onClick chooses the action
        // from its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    securityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    connectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The sound row gets a forwarding listener like the others, even though onClick has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    soundandbroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    feedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    aboutusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    cancellationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
    target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    copyrightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    quitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * May be called at most once; an override must call through to this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing the fields, so it no longer references the
    // activity.
    this.target = null;

    // Nulling the view fields lets the views be collected even if the activity object lives on.
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.mSettingQuit = null;

    // Each listener is removed from its row before the reference is dropped, so a later click on a
    // retained view no longer reaches onClick.
    myinfomationClick.setOnClickListener(null);
    myinfomationClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    securityClick.setOnClickListener(null);
    securityClick = null;
    connectClick.setOnClickListener(null);
    connectClick = null;
    soundandbroClick.setOnClickListener(null);
    soundandbroClick = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    aboutusClick.setOnClickListener(null);
    aboutusClick = null;
    cancellationClick.setOnClickListener(null);
    cancellationClick = null;
    copyrightClick.setOnClickListener(null);
    copyrightClick = null;
    quitClick.setOnClickListener(null);
    quitClick = null;
  }
}
