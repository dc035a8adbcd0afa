/*
 * One refund-detail section that fills the shared text view with the return recipient's name and
 * phone on one line and the return address on the next.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 退货地址
 */
public class RefundDetailAddressView extends RefundSectionView {

    public RefundDetailAddressView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_text, "退货地址: " + refund.return_name + "  " + refund.return_phone + "\n" + refund.return_address);
    }
}
