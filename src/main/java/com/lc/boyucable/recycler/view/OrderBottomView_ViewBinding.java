/*
 * ButterKnife view binding for the order footer. The constructor assigns each view field on the
 * target from the row's views, and unbind clears those fields again. The two lists of fields must
 * stay in step with each other and with OrderBottomView's fields, which must not be private.
 */
package com.lc.boyucable.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

/**
 * 确认订单店铺底部的控件绑定(点击在 load 里设置)
 */
public class OrderBottomView_ViewBinding implements Unbinder {
    private OrderBottomView target;

    @UiThread
    public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
        // findRequiredView throws if an id is absent from source; the quoted field name appears in
        // that error message. The view for distri is bound as a plain View without a type cast.
        this.target = target;
        target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
        target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
        target.distri = Utils.findRequiredView(source, R.id.order_bottom_distri, "field 'distri'");
        target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
        target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
        target.tcsdfright = Utils.findRequiredViewAsType(source, R.id.distri_tcsd_fright, "field 'tcsdfright'", RelativeLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
        target.wlsd = Utils.findRequiredViewAsType(source, R.id.distri_wlsd, "field 'wlsd'", TextView.class);
        target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
        target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
        target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
        target.ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'ztd'", LinearLayout.class);
        target.zttime = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_zttime, "field 'zttime'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderBottomView target = this.target;
        // A second call throws. The target reference is dropped before the fields are cleared, so
        // a binding can only be used once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mConfirmDistributionChange = null;
        target.mRlinvoice = null;
        target.distri = null;
        target.message = null;
        target.mDistriYf = null;
        target.tcsdfright = null;
        target.total = null;
        target.count = null;
        target.wlsd = null;
        target.mDistriTcsd = null;
        target.mDistriYyzt = null;
        target.mDistriKdyj = null;
        target.ztd = null;
        target.zttime = null;
    }
}
