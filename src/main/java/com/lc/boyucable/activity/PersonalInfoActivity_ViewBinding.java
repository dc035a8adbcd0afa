/*
 * Connects PersonalInfoActivity's fields to its layout and routes clicks on the five rows to its
 * onClick. The two-argument constructor looks up each required view by id, casts it, stores it on
 * the activity, keeps the clickable ones in its own fields and attaches a
 * DebouncingOnClickListener to them. unbind undoes this by clearing the activity fields and
 * removing those listeners, and may be called once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * These fields keep the clickable row views, view2131298727 to view2131298729, so unbind can
   * still remove their listeners after the activity fields are cleared.
   */
  private View view2131298727;

  private View view2131298725;

  private View view2131298728;

  private View view2131298726;

  private View view2131298729;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    view2131298727 = view;
    // The debouncing listener drops taps that come in before the previous one has been handled,
    // which keeps a quick double tap from opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    view2131298725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    view2131298728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    view2131298729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar image is bound but gets no click listener; taps on it are handled by its row.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.person_avatar_img, "field 'avatarImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;
    target.avatarImg = null;

    // Removing the listeners stops the row views from holding on to the activity.
    view2131298727.setOnClickListener(null);
    view2131298727 = null;
    view2131298725.setOnClickListener(null);
    view2131298725 = null;
    view2131298728.setOnClickListener(null);
    view2131298728 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131298729.setOnClickListener(null);
    view2131298729 = null;
  }
}
