/*
 * Finds each view of RefundActivity's layout inside a given root, stores it in the matching
 * activity field, and sends clicks on three of those views to the activity's single onClick(View).
 * The constructor does all of the binding in one pass. unbind() must then be called once to null
 * the fields and remove the listeners; calling it a second time throws.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

/**
 * 功能：绑定退换货界面
 */
public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that is how a second unbind() call
     * is detected.
     */
    private RefundActivity target;

    /**
     * The three clickable views are kept here as well, so unbind() can still remove their
     * listeners after it has nulled the activity's fields.
     */
    private View view7f080050;
    private View view7f0800ba;
    private View view7f0801ed;

    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        // The root is the window's decor view, so any id in the activity's window can be found.
        // The layout must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has another type. A layout change therefore fails here, not later as
        // a null pointer in the activity.
        target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
        target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
        target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
        target.mRefundGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_goodprice, "field 'mRefundGoodprice'", TextView.class);
        target.mRefundTkyy = Utils.findRequiredViewAsType(source, R.id.refund_tkyy, "field 'mRefundTkyy'", EditText.class);
        target.ren = Utils.findRequiredViewAsType(source, R.id.refund_ren, "field 'ren'", TextView.class);
        target.mRefundTkmoney = Utils.findRequiredViewAsType(source, R.id.refund_tkmoney, "field 'mRefundTkmoney'", EditText.class);
        target.mRefundYf = Utils.findRequiredViewAsType(source, R.id.refund_yf, "field 'mRefundYf'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // A clickable view is found first and then cast for its field, so the field and the
        // listener share one object. The description names both the field and the method, so a
        // failure message points to either one.
        view7f0800ba = Utils.findRequiredView(source, R.id.refund_yyzt, "field 'mRefundYyzt' and method 'onClick'");
        target.mRefundYyzt = Utils.castView(view7f0800ba, R.id.refund_yyzt, "field 'mRefundYyzt'", TextView.class);
        // All three listeners pass the clicked view to the same target.onClick, so the activity
        // has to tell them apart by id. The debouncing listener ignores rapid repeat clicks.
        view7f0800ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view7f0801ed = Utils.findRequiredView(source, R.id.refund_wsdh, "field 'mRefundWsdh' and method 'onClick'");
        target.mRefundWsdh = Utils.castView(view7f0801ed, R.id.refund_wsdh, "field 'mRefundWsdh'", TextView.class);
        view7f0801ed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view7f080050 = Utils.findRequiredView(source, R.id.refund_commit, "field 'mcommit' and method 'onClick'");
        target.mcommit = Utils.castView(view7f080050, R.id.refund_commit, "field 'mcommit'", TextView.class);
        view7f080050.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tkwl = Utils.findRequiredViewAsType(source, R.id.refund_tkwl, "field 'tkwl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any view is touched, so a later call always reaches the throw
        // above.
        this.target = null;

        target.mRefundGoodiv = null;
        target.mRefundGoodtitle = null;
        target.mRefundGoodattr = null;
        target.mRefundGoodprice = null;
        target.mRefundTkyy = null;
        target.ren = null;
        target.mRefundTkmoney = null;
        target.mRefundYf = null;
        target.recyclerView = null;
        target.mTitleName = null;
        target.mRefundYyzt = null;
        target.mRefundWsdh = null;
        target.mcommit = null;
        target.tkwl = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the activity.
        view7f080050.setOnClickListener(null);
        view7f080050 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0801ed.setOnClickListener(null);
        view7f0801ed = null;
    }
}
