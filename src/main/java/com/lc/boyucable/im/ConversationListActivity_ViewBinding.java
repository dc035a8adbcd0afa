/*
 * Binds the rl_jy, rl_tz and rl_yh rows of a ConversationListActivity to its onClick(View) through
 * debounced listeners, and removes those listeners on unbind. Each row is kept in a private field,
 * since the activity has no field for it. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.lc.boyucable.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  private View view2131299327;

  private View view2131299358;

  private View view2131299362;

  /**
   * Uses the window's decor view as the root, so the rows must already be in the content view;
   * bind after setContentView.
   */
  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListActivity_ViewBinding(final ConversationListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the row is missing. The description names the method the row serves, for that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_jy, "method 'onClick'");
    view2131299327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tz, "method 'onClick'");
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yh, "method 'onClick'");
    view2131299362 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing the listeners drops the anonymous listeners that capture the activity, so the rows
    // stop referencing it.
    view2131299327.setOnClickListener(null);
    view2131299327 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
