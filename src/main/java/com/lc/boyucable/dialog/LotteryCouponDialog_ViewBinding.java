/*
 * Connects LotteryCouponDialog's annotated views and sends clicks from its three buttons to the
 * dialog's onClick. The single-argument constructor uses the dialog window's decor view as the
 * root for lookups. The two-argument constructor fills the fields by id, throwing when a required
 * view is missing or of another type. Each button gets a debouncing listener and is kept in a
 * private field. unbind can run once: it nulls the dialog's fields, detaches the three listeners
 * and throws if called again.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated call is detected.
     */
    private LotteryCouponDialog target;

    /**
     * Kept only so unbind can remove the listeners from these three views.
     */
    private View viewAgain;
    private View viewConfirm;
    private View viewDismiss;

    @UiThread
    public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
        // Needs the dialog's content already set, because every lookup starts from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
        this.target = target;

        View view;
        // The image and name views are display-only, so they are looked up and cast in one call
        // with no listener.
        target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
        target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
        // Clickable views are looked up, then cast, so the same View can serve as the listener
        // host and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
        target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
        viewAgain = view;
        // Debouncing drops clicks that arrive before the listener re-enables itself, so a double
        // tap on confirm does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm' and method 'onClick'");
        target.mLotteryCouponConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss' and method 'onClick'");
        target.mLotteryCouponDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss'", ImageView.class);
        viewDismiss = view;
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
        LotteryCouponDialog target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields are nulled first, then the listeners are detached from the stored
        // views.
        target.mLotteryCouponIv = null;
        target.mLotteryCouponName = null;
        target.mLotteryCouponAgain = null;
        target.mLotteryCouponConfirm = null;
        target.mLotteryCouponDismiss = null;

        // Removing each listener breaks the link from the view back to the dialog before the view
        // reference is dropped.
        viewAgain.setOnClickListener(null);
        viewAgain = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
    }
}
