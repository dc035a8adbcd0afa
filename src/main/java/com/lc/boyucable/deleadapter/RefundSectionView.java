/*
 * Base for the refund-detail sections: each subclass fills one shared row layout in bind, reading
 * the refund it was given, and any action it sends reports to the shared changed callback. Before
 * every bind all five optional controls are hidden, so a subclass only shows what it fills in.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.RefundDetailInfo;
import com.lc.boyucable.eventbus.OrderItem;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款详情的一段(item_refund_section: 文字, 可选的选择项、输入框和两个按钮)
 */
public abstract class RefundSectionView extends OneRowAdapter {

    protected final RefundDetailInfo.Refund refund;

    /**
     * 操作的结果: 提示, 成功则通知退款详情和订单重新加载
     */
    protected final AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The toast shows for any result code; the reload event goes out only for code 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) EventBus.getDefault().post(new OrderItem());
        }
    };

    public RefundSectionView(Context context, RefundDetailInfo.Refund refund) {
        super(context, R.layout.item_refund_section);
        this.refund = refund;
    }

    /**
     * 行会被别的段复用: 先收起所有可选的控件
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (int id : new int[]{R.id.refund_section_text, R.id.refund_section_pick, R.id.refund_section_input, R.id.refund_section_button, R.id.refund_section_button2}) {
            holder.itemView.findViewById(id).setVisibility(View.GONE);
        }
        // Hiding happens before super binds, so whatever the subclass's bind makes visible again
        // is what stays on screen.
        super.onBindViewHolder(holder, position);
    }
}
