/*
 * ButterKnife binding for CollectExChangeFragment: the constructor looks up each required view in
 * the inflated layout, assigns it to the fragment's field and connects the four sort labels to the
 * fragment's onClick, and unbind reverses all of this. The constructor must run before the
 * fragment uses those fields, and unbind may run only once.
 */
package com.lc.boyucable.fragment;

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
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.CollectionBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectExChangeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds null and throws.
   */
  private CollectExChangeFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View viewCollectDefault;

  private View viewCollectReduction;

  private View viewCollectPromotion;

  private View viewCollectStock;

  @UiThread
  public CollectExChangeFragment_ViewBinding(final CollectExChangeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.collect_default, "field 'mCollectDefault' and method 'onClick'");
    target.mCollectDefault = Utils.castView(view, R.id.collect_default, "field 'mCollectDefault'", TextView.class);
    viewCollectDefault = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the click on to the
    // fragment's single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_reduction, "field 'mCollectReduction' and method 'onClick'");
    target.mCollectReduction = Utils.castView(view, R.id.collect_reduction, "field 'mCollectReduction'", TextView.class);
    viewCollectReduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_promotion, "field 'mCollectPromotion' and method 'onClick'");
    target.mCollectPromotion = Utils.castView(view, R.id.collect_promotion, "field 'mCollectPromotion'", TextView.class);
    viewCollectPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_stock, "field 'mCollectStock' and method 'onClick'");
    target.mCollectStock = Utils.castView(view, R.id.collect_stock, "field 'mCollectStock'", LinearLayout.class);
    viewCollectStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views have no click handler, so each is looked up and cast in a single step.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.collect_addcar, "field 'bezierAnim'", BezierAnim.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.collect_good_addcar, "field 'add'", RelativeLayout.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.collect_good_addcarimagview, "field 'addCar'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.collect_good_carnumber, "field 'number'", TextView.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.collect_good_gotop, "field 'goTop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_good_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
    target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_good_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectExChangeFragment target = this.target;
    // The target reference is dropped before anything else, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that still reaches them,
    // including request callbacks that use smartRefreshLayout, must finish before unbind.
    target.mCollectDefault = null;
    target.mCollectReduction = null;
    target.mCollectPromotion = null;
    target.mCollectStock = null;
    target.bezierAnim = null;
    target.smartRefreshLayout = null;
    target.add = null;
    target.addCar = null;
    target.number = null;
    target.goTop = null;
    target.recyclerView = null;
    target.collectAllBarView = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that
    // reference the fragment.
    viewCollectDefault.setOnClickListener(null);
    viewCollectDefault = null;
    viewCollectReduction.setOnClickListener(null);
    viewCollectReduction = null;
    viewCollectPromotion.setOnClickListener(null);
    viewCollectPromotion = null;
    viewCollectStock.setOnClickListener(null);
    viewCollectStock = null;
  }
}
