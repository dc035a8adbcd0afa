/*
 * Binds the two tab layouts of CutPriceActivity to cutShop and myCut and routes their clicks to
 * the activity's onClick, which picks the tab by view id. unbind clears both fields and both
 * listeners, and it throws if called a second time.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
  private CutPriceActivity target;

  private View view2131297098;

  private View view2131297099;

  @UiThread
  public CutPriceActivity_ViewBinding(CutPriceActivity target) {
    // Lookups run against the window decor view, so both tab ids must exist in the content layout
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
    view2131297098 = view;
    // Clicks pass through DebouncingOnClickListener, so a rapid second tap is dropped before it
    // reaches onClick and its login check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
    view2131297099 = view;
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
    CutPriceActivity target = this.target;
    // Guards against a second unbind, since the view fields below are nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
  }
}
