/*
 * Connects a ZtddThpzDialog to its layout. The constructor finds each required view and stores it
 * in the dialog's package-visible fields. For the five clickable ids, it also attaches a
 * debouncing click listener that forwards to the dialog's onClick. Those clickable views are kept
 * in this object's own fields so unbind can detach their listeners later. unbind clears the
 * dialog's fields and these references in one pass and may run only once.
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

public class ZtddThpzDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private ZtddThpzDialog target;

    /**
     * Clickable views kept only so unbind can remove their listeners; thm, qrcode and hcode get no
     * listener and are not kept.
     */
    private View view2131300104;
    private View view2131300105;
    private View view2131300106;
    private View view2131300107;
    private View view2131297507;

    @UiThread
    public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
        // Uses the decor view of the dialog's window as the search root, so the dialog's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing. The view is then
        // cast and assigned, so a widget of the wrong type also fails here.
        view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
        target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
        view2131300104 = view;
        // The debouncing listener drops clicks that follow in quick succession, then passes the
        // clicked view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
        target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
        view2131300107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
        target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
        view2131300105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
        target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
        view2131300106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
        target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
        // The close view is bound for its click only and has no matching field in the dialog.
        view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
        view2131297507 = view;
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
        ZtddThpzDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZtddDiaAddress = null;
        target.thm = null;
        target.mZtddDiaTime = null;
        target.mZtddDiaGood = null;
        target.mZtddDiaMoney = null;
        target.qrcode = null;
        target.hcode = null;

        // The anonymous listeners capture target, so removing them keeps these views from holding
        // the dialog reachable.
        view2131300104.setOnClickListener(null);
        view2131300104 = null;
        view2131300107.setOnClickListener(null);
        view2131300107 = null;
        view2131300105.setOnClickListener(null);
        view2131300105 = null;
        view2131300106.setOnClickListener(null);
        view2131300106 = null;
        view2131297507.setOnClickListener(null);
        view2131297507 = null;
    }
}
