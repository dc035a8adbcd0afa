/*
 * Looks up the views the shop screen needs from a root view, casts each one to its declared type
 * and stores it in the matching field of the NewShopActivity. A lookup throws an
 * IllegalStateException as soon as an id is absent or has the wrong type. Each clickable view also
 * gets a debounced listener that forwards to the activity's single onClick(View), and each of
 * those 18 views is kept in a field here. unbind() then nulls the activity's fields and detaches
 * every stored listener, so it must run once, after the constructor, and never again.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.JudgeNestedScrollView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and every view that was given a click listener; these references are all that
 * unbind() needs to undo the binding.
 */
public class NewShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private NewShopActivity target;

  /**
   * Each view field of this kind holds one clicked view only so unbind() can remove its listener;
   * none of them is read anywhere else in this class.
   */
  private View view2131298555;

  private View view2131298559;

  private View view2131298557;

  private View view2131298554;

  private View view2131298574;

  private View view2131298572;

  private View view2131298575;

  private View view2131298573;

  private View view2131298547;

  private View view2131298550;

  private View view2131298545;

  private View view2131298561;

  private View view2131298551;

  private View view2131298567;

  private View view2131298568;

  private View view2131298577;

  private View view2131298556;

  private View view2131298569;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window; the
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public NewShopActivity_ViewBinding(NewShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in sequence, so if one required view is missing the constructor stops there with
   * an exception, leaving the fields assigned before it set and the rest untouched.
   */
  @UiThread
  public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
    // The listeners below capture the final parameter, not this field, so clearing this field
    // alone would not stop clicks from reaching the activity; that is why unbind() also removes
    // each listener.
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, cast for the activity
    // field, saved for unbind() and given its listener.
    View view;
    // findRequiredViewAsType both finds and type-checks; the quoted text only names the field in
    // the exception message when the id is missing or the view has another class.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
    target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
    target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
    target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
    target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
    target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
    target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
    // Clickable views are found untyped first because the same View goes into a listener field and
    // gets the listener; castView then checks the class for the activity field, and the
    // description names both field and method so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
    target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
    view2131298555 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable it
    // posts to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the same onClick(View), which receives the clicked view and has
        // to tell the views apart from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
    target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
    view2131298559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable lookups like this one are interleaved with clickable ones; their order only
    // decides which missing id gets reported first.
    target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
    target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
    view2131298557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
    target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
    view2131298554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
    view2131298574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
    view2131298572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
    target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
    view2131298575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
    view2131298573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
    target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
    target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
    target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
    target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
    view2131298547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
    target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
    view2131298550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
    target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
    view2131298545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
    target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
    // This list uses the app's own MyRecyclerview class, so the layout must declare that class or
    // a subclass of it, or castView throws.
    target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
    target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
    // BezierAnim is another custom view class, and the same class check applies to it.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
    view2131298551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
    target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
    view2131298567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
    target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
    view2131298568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
    // Like allGood, zw, one_view and view are bound untyped, so no class check is made for them.
    target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
    target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
    // The field is named form while the id ends in from; the id alone decides which view is bound.
    view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
    target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
    view2131298577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
    target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
    view2131298556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // This view gets a listener but no activity field, so this class is the only place it is
    // stored, which lets unbind() still detach its listener.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
    view2131298569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it clears the target reference, then every activity
   * field, then each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewShopActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if a step
    // below fails.
    this.target = null;

    // After this the activity must not touch these fields; any access finds null.
    target.cl = null;
    target.smartRefreshLayout = null;
    target.smartRefreshLayoutNew = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.mShopTitleImage = null;
    target.mShopTitleLogo = null;
    target.mShopTitleShopname = null;
    target.mShopTitleShoptype = null;
    target.mShopTitleCollection = null;
    target.mShopTitleBg = null;
    target.collectionnumber = null;
    target.mShopDetailFinish = null;
    target.mShopDetailSearch = null;
    target.tab = null;
    target.mShopDetailMore = null;
    target.mShopDetailClassfy = null;
    target.home = null;
    target.allGood = null;
    target.all = null;
    target.news = null;
    target.dynamic = null;
    target.mShopDetailsearch_bg = null;
    target.mShopTitleNewbg = null;
    target.mShopDetailRlTitle = null;
    target.details_layout = null;
    target.mNewshopAllgoodMultiple = null;
    target.mNewshopAllgoodVolume = null;
    target.mNewshopAllgoodLayout = null;
    target.priceImage = null;
    target.mNewshopAllgoodOneRec = null;
    target.mNewshopAllgoodTwoGood = null;
    target.bottom = null;
    target.number = null;
    target.price = null;
    target.comment = null;
    target.bezierAnim = null;
    target.addcar = null;
    target.carNumber = null;
    target.normal = null;
    target.mShopDetailTv = null;
    target.mhotclassfy = null;
    target.addcarImage = null;
    target.zw = null;
    target.one_view = null;
    target.form = null;
    target.bottomcar = null;
    target.numberbg = null;
    target.mGoTop = null;
    target.ll_empty = null;
    target.view = null;
    target.rl_search = null;
    target.toolbarLayout = null;

    // Each stored view loses its listener before its field is nulled; the listener holds the
    // activity, so removing it cuts the link from the view tree back to the activity.
    view2131298555.setOnClickListener(null);
    view2131298555 = null;
    view2131298559.setOnClickListener(null);
    view2131298559 = null;
    view2131298557.setOnClickListener(null);
    view2131298557 = null;
    view2131298554.setOnClickListener(null);
    view2131298554 = null;
    view2131298574.setOnClickListener(null);
    view2131298574 = null;
    view2131298572.setOnClickListener(null);
    view2131298572 = null;
    view2131298575.setOnClickListener(null);
    view2131298575 = null;
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131298547.setOnClickListener(null);
    view2131298547 = null;
    view2131298550.setOnClickListener(null);
    view2131298550 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131298551.setOnClickListener(null);
    view2131298551 = null;
    view2131298567.setOnClickListener(null);
    view2131298567 = null;
    view2131298568.setOnClickListener(null);
    view2131298568 = null;
    view2131298577.setOnClickListener(null);
    view2131298577 = null;
    view2131298556.setOnClickListener(null);
    view2131298556 = null;
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
  }
}
