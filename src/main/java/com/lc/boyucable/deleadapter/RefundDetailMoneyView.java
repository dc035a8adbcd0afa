/*
 * One refund-detail section showing only the refund amount, prefixed with the yuan sign, in the
 * shared text view.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 退款金额
 */
public class RefundDetailMoneyView extends RefundSectionView {

    public RefundDetailMoneyView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_text, "退款金额: ¥" + refund.money);
    }
}
