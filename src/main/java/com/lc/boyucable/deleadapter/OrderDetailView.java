/*
 * Builds a single-row order detail. It writes the status, the receiver or pickup point and the
 * order info. It then lets OrderListView.show build the goods rows and adds a refund button to
 * each good that qualifies.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.RefundActivity;
import com.lc.boyucable.activity.RefundDetailsActivity;
import com.lc.boyucable.entity.MyOrder;
import com.lc.boyucable.recycler.view.OrderListView;

/**
 * 订单详情: 状态、收货人或自提点、店铺和商品(每件可申请退款或看退款详情)、订单信息
 */
public class OrderDetailView extends OneRowAdapter {

    private final MyOrder order;

    public OrderDetailView(Context context, MyOrder order) {
        super(context, R.layout.item_order_detail);
        this.order = order;
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.order_detail_state, order.status_name);
        // express_type "2" shows the pickup point's name and address; any other value shows the
        // receiver's name, phone and address.
        text(row, R.id.order_detail_receiver, order.express_type.equals("2") ? "自提点: " + order.take_name + "\n" + order.take_address
                : order.name + "  " + order.phone + "\n" + order.address);
        text(row, R.id.order_detail_info, "订单编号: " + order.order_number + "\n下单时间: " + order.create_time
                + "\n买家留言: " + order.message);
        View[] goods = OrderListView.show(row, order);
        // contains tests for a substring, so a status of 1, 2 or 3 makes goods refundable.
        boolean refundable = "123".contains(order.status);
        // goods[i] is paired with order.goods.get(i), so show must return one row per good in the
        // same order.
        for (int i = 0; i < goods.length; i++) {
            final MyOrder.Goods good = order.goods.get(i);
            final boolean applied = !good.refund_status.equals("0");
            // A good already in refund always gets the details button; other goods get the apply
            // button only while the order is refundable.
            if (!applied && !refundable) continue;
            text(goods[i], R.id.order_good_refund, applied ? "退款详情" : "申请退款").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (applied) context.startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id", good.order_goods_id));
                    else RefundActivity.start(context, good.order_goods_id, false);
                }
            });
        }
    }
}
