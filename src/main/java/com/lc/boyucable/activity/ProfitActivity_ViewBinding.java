/*
 * Connects ProfitActivity to its layout. Each field is looked up by id and type-checked, and the
 * eight tappable views get click listeners that forward to the activity's single onClick.
 * References to those views are kept so that unbind can detach their listeners and null out every
 * field it set. Construction has to happen on the UI thread, and unbind may run only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.boyucable.R;

/**
 * Each instance serves one activity and holds that activity until unbind.
 */
public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private ProfitActivity target;

  /**
   * This field and the seven after it keep each view that got a listener, so unbind can clear
   * them; their names are used as they stand.
   */
  private View view1840;

  private View view1841;

  private View view1836;

  private View view1833;

  private View view1835;

  private View view1834;

  private View view1837;

  private View view1838;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // With no source view given, lookups search the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has a different type, so a layout change that drops one of these ids breaks binding at
    // once.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
    target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
    // Views that are clicked are looked up once, cast to the field's type, stored for unbind and
    // given a listener, all in that order.
    view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
    target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
    view1840 = view;
    // The debouncing listener drops a second click that arrives in quick succession, then passes
    // the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv is bound as a field only and gets no click listener.
    target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
    target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
    view1841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
    target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
    view1836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
    target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
    view1837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
    target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
    view1838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
    target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
    view1833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
    target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
    view1834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
    target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
    view1835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart is bound without a listener, so tapping it never reaches onClick.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // This guard turns a repeat call into an explicit IllegalStateException instead of a silent
    // second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard holds even if a later step in this method throws.
    this.target = null;

    // Each field the constructor set is nulled, so the activity keeps no reference to its views
    // after unbinding.
    target.mTitleName = null;
    target.mProfitNow = null;
    target.mProfitBalance = null;
    target.mProfitAbout = null;
    target.iv = null;
    target.mProfitTx = null;
    target.mProfitLjsy = null;
    target.mProfitLjsyYjs = null;
    target.mProfitLjsyWjs = null;
    target.mProfitJrsy = null;
    target.mProfitJrsyYjs = null;
    target.mProfitJrsyWjs = null;
    target.mLineChart = null;

    // Listeners are detached before the references are dropped; the views would otherwise keep
    // listeners that still call into the activity.
    view1840.setOnClickListener(null);
    view1840 = null;
    view1841.setOnClickListener(null);
    view1841 = null;
    view1836.setOnClickListener(null);
    view1836 = null;
    view1837.setOnClickListener(null);
    view1837 = null;
    view1838.setOnClickListener(null);
    view1838 = null;
    view1833.setOnClickListener(null);
    view1833 = null;
    view1834.setOnClickListener(null);
    view1834 = null;
    view1835.setOnClickListener(null);
    view1835 = null;
  }
}
