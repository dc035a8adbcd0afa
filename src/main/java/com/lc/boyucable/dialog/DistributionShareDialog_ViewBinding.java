/*
 * Connects a DistributionShareDialog's fields to its views by resource id, and makes three of
 * those views send clicks to the dialog's onClick(View). The one-argument constructor searches the
 * dialog window's decor view, and the two-argument constructor searches any given root view. Each
 * click listener passes the clicked view on, so the dialog's single onClick must tell the views
 * apart by id. unbind clears the target reference, nulls each bound field and detaches the three
 * listeners. A second unbind call throws.
 */
package com.lc.boyucable.dialog;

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
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionShareDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the "already cleared" flag checked on the next call.
   */
  private DistributionShareDialog target;

  /**
   * Holds the clickable views separately so unbind can still remove their listeners after the
   * target's own fields have been set to null.
   */
  private View savePicDismissView;
  private View goodDisShareFriendView;
  private View goodDisShareCircleView;

  @UiThread
  public DistributionShareDialog_ViewBinding(DistributionShareDialog target) {
    // Uses the decor view as the search root, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionShareDialog_ViewBinding(final DistributionShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    savePicDismissView = view;
    // Butter Knife's debouncing listener drops a further click that arrives while an earlier one
    // is still being handled, so fast double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds the view and casts it to the given class in one call, throwing if the view is missing
    // or is of another type.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'mPosterLayout'", LinearLayout.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    target.tjgn = Utils.findRequiredViewAsType(source, R.id.poster_good_tjgn, "field 'tjgn'", TextView.class);
    // Same pattern as the dismiss view: the view is bound to a field, kept for unbind and routed
    // to onClick.
    view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'friend' and method 'onClick'");
    target.friend = Utils.castView(view, R.id.good_dis_share_friend, "field 'friend'", LinearLayout.class);
    goodDisShareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'circle' and method 'onClick'");
    target.circle = Utils.castView(view, R.id.good_dis_share_circle, "field 'circle'", LinearLayout.class);
    goodDisShareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bip = Utils.findRequiredViewAsType(source, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.describtionTv = Utils.findRequiredViewAsType(source, R.id.poster_describtion_tv, "field 'describtionTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.distibution_title_tv, "field 'dialogTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionShareDialog target = this.target;
    // Makes the binding single-use, so calling unbind twice fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterLayout = null;
    target.mPosterBg = null;
    target.tjgn = null;
    target.friend = null;
    target.circle = null;
    target.bip = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.describtionTv = null;
    target.dialogTitleTv = null;

    // Listeners are detached through the saved views because target.mSavePicDismiss and the other
    // clickable fields were nulled just above.
    savePicDismissView.setOnClickListener(null);
    savePicDismissView = null;
    goodDisShareFriendView.setOnClickListener(null);
    goodDisShareFriendView = null;
    goodDisShareCircleView.setOnClickListener(null);
    goodDisShareCircleView = null;
  }
}
