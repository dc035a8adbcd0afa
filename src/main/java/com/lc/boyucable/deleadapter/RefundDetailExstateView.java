/*
 * One refund-detail section listing the logistics company name and waybill number the goods were
 * sent back with, as stored on the refund.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 已寄回的物流
 */
public class RefundDetailExstateView extends RefundSectionView {

    public RefundDetailExstateView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_text, "寄回物流: " + refund.express_name + "  " + refund.express_number);
    }
}
