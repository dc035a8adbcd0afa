/*
 * Section for an application still awaiting the merchant: one button revokes it after a
 * confirmation dialog by sending OrderActionPost with Conn.REVOKE_REFUND and reporting through
 * changed, and the other reopens RefundActivity for the same order goods so the application can be
 * edited.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

import com.lc.boyucable.activity.RefundActivity;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.OrderActionPost;
import com.lc.boyucable.dialog.AffirmDialog;

/**
 * 待处理的申请: 撤销或修改
 */
public class RevokeAndChangeView extends RefundSectionView {

    public RevokeAndChangeView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.refund_section_text, "申请已提交, 等待商家处理");
        text(row, R.id.refund_section_button2, "撤销申请").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(context, "确认撤销申请？") {
                    @Override
                    public void onAffirm() {
                        // The request is built only after the user confirms; cancelling the dialog
                        // sends nothing.
                        OrderActionPost post = new OrderActionPost(Conn.REVOKE_REFUND, changed);
                        post.order_goods_id = refund.order_goods_id;
                        post.execute(context, false);
                    }
                }.show();
            }
        });
        text(row, R.id.refund_section_button, "修改申请").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order goods id and the true flag are passed unchanged to
                // RefundActivity.start.
                RefundActivity.start(context, refund.order_goods_id, true);
            }
        });
    }
}
