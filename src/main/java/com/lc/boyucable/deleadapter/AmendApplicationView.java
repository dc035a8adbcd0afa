/*
 * bind() labels the row's refund_section_button through the inherited text() helper and sets a
 * click listener. A tap opens RefundActivity for this refund's order_goods_id, with true as the
 * third argument.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

import com.lc.boyucable.activity.RefundActivity;

/**
 * 被拒绝后修改申请再提交
 */
public class AmendApplicationView extends RefundSectionView {

    public AmendApplicationView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_button, "修改申请").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundActivity.start(context, refund.order_goods_id, true);
            }
        });
    }
}
