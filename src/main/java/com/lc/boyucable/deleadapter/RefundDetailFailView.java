/*
 * One refund-detail section showing the merchant's rejection reason from fail_reason in the shared
 * text view.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 拒绝原因
 */
public class RefundDetailFailView extends RefundSectionView {

    public RefundDetailFailView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_text, "拒绝原因: " + refund.fail_reason);
    }
}
