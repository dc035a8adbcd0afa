/*
 * Connects OrderFunctionBar's annotated fields and onClick to the views inside it, and later
 * disconnects them. The constructor finds each required view by id in source and casts it to
 * TextView or LinearLayout, then writes it into the target's field. For the ten buttons it also
 * keeps the view in a private field and installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind reverses both steps, after which the target's view fields are null and
 * the buttons no longer react to taps.
 */
package com.lc.boyucable.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

/**
 * Describe: 订单功能列表
 */

public class OrderFunctionBar_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private OrderFunctionBar target;

    /**
     * Kept only so unbind can remove the click listener from the same view that received it;
     * ll_root has no listener and so no such field.
     */
    private View view2131299772;
    private View view2131299768;
    private View view2131299770;
    private View view2131299771;
    private View view2131299773;
    private View view2131299774;
    private View view2131299776;
    private View view2131299767;
    private View view2131299775;
    private View view2131299769;

    @UiThread
    public OrderFunctionBar_ViewBinding(OrderFunctionBar target) {
        // OrderFunctionBar inflates its layout into itself, so the bar is both the object whose
        // fields are filled and the view tree searched for ids.
        this(target, target);
    }

    @UiThread
    public OrderFunctionBar_ViewBinding(final OrderFunctionBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from source, so a
        // layout missing any button cannot yield a half-bound bar. castView likewise reports a
        // view that is not a TextView.
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh' and method 'onClick'");
        target.mTcsdorderBarQrsh = Utils.castView(view, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh'", TextView.class);
        view2131299772 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap cannot, for example, open two confirm dialogs. Each button below repeats this
        // same find, cast, store and listen pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // Passes the tapped view so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl' and method 'onClick'");
        target.mTcsdorderBarCkwl = Utils.castView(view, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl'", TextView.class);
        view2131299768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay' and method 'onClick'");
        target.mTcsdorderBarPay = Utils.castView(view, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay'", TextView.class);
        view2131299770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj' and method 'onClick'");
        target.mTcsdorderBarPj = Utils.castView(view, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj'", TextView.class);
        view2131299771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd' and method 'onClick'");
        target.mTcsdorderBarQxdd = Utils.castView(view, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd'", TextView.class);
        view2131299773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd' and method 'onClick'");
        target.mTcsdorderBarScdd = Utils.castView(view, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd'", TextView.class);
        view2131299774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery' and method 'onClick'");
        target.takeDelivery = Utils.castView(view, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery'", TextView.class);
        view2131299776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckfp, "field 'ckfp' and method 'onClick'");
        target.ckfp = Utils.castView(view, R.id.tcsdorder_bar_ckfp, "field 'ckfp'", TextView.class);
        view2131299767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_sqfp, "field 'sqfp' and method 'onClick'");
        target.sqfp = Utils.castView(view, R.id.tcsdorder_bar_sqfp, "field 'sqfp'", TextView.class);
        view2131299775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsdorder_bar_navigation, "field 'tvNavigation' and method 'onClick'");
        target.tvNavigation = Utils.castView(view, R.id.tcsdorder_bar_navigation, "field 'tvNavigation'", TextView.class);
        view2131299769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_root is only read by setType to show or hide the row, so it is bound without a click
        // listener.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    /**
     * Must be called at most once: target is cleared first, so a repeat call throws
     * IllegalStateException before touching any field. Clearing the fields releases the bar's
     * views. Removing the listeners detaches the debouncing wrappers, each of which holds a
     * reference to target.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderFunctionBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTcsdorderBarQrsh = null;
        target.mTcsdorderBarCkwl = null;
        target.mTcsdorderBarPay = null;
        target.mTcsdorderBarPj = null;
        target.mTcsdorderBarQxdd = null;
        target.mTcsdorderBarScdd = null;
        target.takeDelivery = null;
        target.ckfp = null;
        target.sqfp = null;
        target.tvNavigation = null;
        target.ll_root = null;

        // Each stored view loses its listener before its reference is dropped, in the same order
        // the views were bound.
        view2131299772.setOnClickListener(null);
        view2131299772 = null;
        view2131299768.setOnClickListener(null);
        view2131299768 = null;
        view2131299770.setOnClickListener(null);
        view2131299770 = null;
        view2131299771.setOnClickListener(null);
        view2131299771 = null;
        view2131299773.setOnClickListener(null);
        view2131299773 = null;
        view2131299774.setOnClickListener(null);
        view2131299774 = null;
        view2131299776.setOnClickListener(null);
        view2131299776 = null;
        view2131299767.setOnClickListener(null);
        view2131299767 = null;
        view2131299775.setOnClickListener(null);
        view2131299775 = null;
        view2131299769.setOnClickListener(null);
        view2131299769 = null;
    }
}
