/*
 * Section for sending goods back: the user picks a logistics company in LogisticsCompanyActivity,
 * types a waybill number and submits both through one RefundMoneyPost.Express request, whose
 * result goes to the shared changed callback. The request object lives in a field, so the picked
 * company value is kept across taps and rebinds.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.RefundDetailInfo;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.activity.LogisticsCompanyActivity;
import com.lc.boyucable.conn.RefundMoneyPost;
import com.lc.boyucable.recycler.item.Company;

/**
 * 商家同意退货: 选物流公司、填运单号、提交
 */
public class RefundDetailExpressView extends RefundSectionView {

    /**
     * Subclass field initializers run after the RefundSectionView constructor, so changed is
     * already assigned when this request is built.
     */
    private final RefundMoneyPost.Express post = new RefundMoneyPost.Express(changed);

    public RefundDetailExpressView(Context context, RefundDetailInfo.Refund refund) {
        super(context, refund);
    }

    @Override
    protected void bind(View row) {
        final TextView company = text(row, R.id.refund_section_pick, "请选择物流公司");
        final EditText number = row.findViewById(R.id.refund_section_input);
        // RefundSectionView hides the input on every bind, so this section has to show it again
        // itself.
        number.setVisibility(View.VISIBLE);
        text(row, R.id.refund_section_text, "请寄回商品并填写物流");
        company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsCompanyActivity.StartActivity(context, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company item) {
                        company.setText(item.name);
                        post.express_value = item.value;
                    }
                });
            }
        });
        text(row, R.id.refund_section_button, "提交").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post.express_number = number.getText().toString().trim();
                // express_value stays null until a company is picked; the company is checked
                // before the trimmed number, so a blank form reports the missing company first.
                if (post.express_value == null) {
                    ToastUtils.showShort("请选择物流公司");
                } else if (post.express_number.isEmpty()) {
                    ToastUtils.showShort("请填写运单号");
                } else {
                    post.order_goods_id = refund.order_goods_id;
                    post.execute(context, false);
                }
            }
        });
    }
}
