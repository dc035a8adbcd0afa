/*
 * One refund-detail section showing the status label with the apply time on the next line.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 退款状态
 */
public class RefundDetailTitleView extends RefundSectionView {

    public RefundDetailTitleView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        String[] states = context.getResources().getStringArray(R.array.refund_states);
        // status is a numeric string used as an index into refund_states, e.g. "2" shows
        // states[2]; a non-numeric or out-of-range status throws.
        text(row, R.id.refund_section_text, states[Integer.parseInt(refund.status)] + "\n" + refund.apply_time);
    }
}
