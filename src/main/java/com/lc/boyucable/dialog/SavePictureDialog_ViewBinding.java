/*
 * Connects SavePictureDialog to its layout: each annotated field is filled by a required lookup by
 * id in the given root. The dismiss area, the save button and the preview image each get a
 * debouncing listener that passes the tapped view to the dialog's onClick, which tells them apart
 * by id. unbind nulls all twelve fields, detaches the three listeners and throws if it runs a
 * second time.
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

public class SavePictureDialog_ViewBinding implements Unbinder {
  private SavePictureDialog target;

  /**
   * Each of the three clickable views is kept in its own field so unbind can remove that view's
   * listener.
   */
  private View view2131299401;

  private View view2131299402;

  private View view2131299400;

  @UiThread
  public SavePictureDialog_ViewBinding(SavePictureDialog target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    // castView checks that the view found is a RelativeLayout before assigning it to the field.
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    view2131299401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself; onClick switches on its id, so all three listeners can
        // share one method.
        target.onClick(p0);
      }
    });
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    // mPosterBg is the root that gets rendered into the poster bitmap, so it must be bound before
    // the dialog's delayed render runs.
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
    target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
    view2131299402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
    // The preview image is both a field and a tap target, so it gets a listener like the two
    // buttons.
    target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    view2131299400 = view;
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
    SavePictureDialog target = this.target;
    // Clearing target first makes any later unbind fail fast at the check above.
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
    target.mPosterBg = null;
    target.mSavePicSave = null;
    target.bip = null;

    // Listeners are removed through the kept views rather than the fields, because those fields
    // were nulled just above.
    view2131299401.setOnClickListener(null);
    view2131299401 = null;
    view2131299402.setOnClickListener(null);
    view2131299402 = null;
    view2131299400.setOnClickListener(null);
    view2131299400 = null;
  }
}
