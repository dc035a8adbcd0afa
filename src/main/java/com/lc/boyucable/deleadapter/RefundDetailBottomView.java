/*
 * One refund-detail section that writes the goods line (name, attribute, quantity) and then
 * reason, amount, apply time, refund number and voucher count into the shared text view.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

/**
 * 退款信息: 商品、原因、金额、时间、编号、凭证
 */
public class RefundDetailBottomView extends RefundSectionView {

    public RefundDetailBottomView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        // Only the voucher count is shown, taken from pictures.size(), so pictures must be
        // non-null or binding throws.
        text(row, R.id.refund_section_text, refund.goods_name + "  " + refund.attr + "  x" + refund.number
                + "\n退款原因: " + refund.reason + "\n退款金额: ¥" + refund.money + "\n申请时间: " + refund.apply_time
                + "\n退款编号: " + refund.refund_number + "\n凭证: " + refund.pictures.size() + "张");
    }
}
