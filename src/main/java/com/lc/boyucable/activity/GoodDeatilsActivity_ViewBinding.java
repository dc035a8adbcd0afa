/*
 * Binds the views of a GoodDeatilsActivity to its fields and sends clicks on fifteen of them to
 * the activity's one onClick(View) method. The constructor finds each view under a root view and
 * casts it to the field's type. For each clickable view it also keeps the view in a private field
 * and attaches a listener. unbind works in reverse: it nulls every bound field of the activity,
 * then removes those fifteen listeners and drops the kept views. A binding can be unbound only
 * once, because a second call throws.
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
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.NoScrollViewPager;
import com.lc.boyucable.view.indicator.MagicIndicator;

public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private GoodDeatilsActivity target;

  /**
   * This field and the fourteen view fields below each hold one view that was given a click
   * listener. They are kept only so unbind can reset that listener, and each is assigned exactly
   * once, in the constructor.
   */
  private View view2131298587;

  private View view2131299974;

  private View view2131298586;

  private View view2131297589;

  private View view2131297562;

  private View view2131298590;

  private View view2131298591;

  private View view2131298588;

  private View view2131296863;

  private View view2131296873;

  private View view2131297044;

  private View view2131298524;

  private View view2131298523;

  private View view2131298525;

  private View view2131298589;

  @UiThread
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable view: it is found, cast into the activity field,
    // stored in its own field for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    view2131298587 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a quick double tap calls onClick once. The clicked view p0 is passed
    // through, so the activity's onClick has to tell the fifteen views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleBarHigh8 is bound as a plain View, so no cast is checked and any view type under this id
    // is accepted.
    target.titleBarHigh8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'titleBarHigh8'");
    // findRequiredViewAsType finds and casts in one step. Views bound this way get no listener, so
    // no field keeps them for unbind.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131299974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // upper is bound with no click handler, unlike the title next to it.
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    view2131298586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    view2131298591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    view2131298588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The purchase-mode views (singlebuy, collageBuy, cutNow) and the buy and add buttons below
    // all share the same onClick dispatch as the header buttons.
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content pager is also wired to onClick, the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    view2131298589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is the last required lookup, typed as AsyActivityView.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsActivity target = this.target;
    // target is read and cleared first, so a second unbind finds null and throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty bound fields so the activity stops holding its views after unbinding.
    target.mNormalGoodDetailBack = null;
    target.titleBarHigh8 = null;
    target.rlBg = null;
    target.mNormalGoodDetailTabs = null;
    target.mTvTitle = null;
    target.upper = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNormalGoodDetailKefu = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.mNewGoodcarBuynow = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGooddetailsBuynow = null;
    target.mNormalGoodDetailContent = null;
    target.root = null;

    // Removing the listeners matters because each anonymous listener holds the activity; a view
    // that outlived the activity would otherwise keep it reachable. All fifteen view fields were
    // set in the constructor, so none is null here on the first unbind.
    view2131298587.setOnClickListener(null);
    view2131298587 = null;
    view2131299974.setOnClickListener(null);
    view2131299974 = null;
    view2131298586.setOnClickListener(null);
    view2131298586 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
  }
}
