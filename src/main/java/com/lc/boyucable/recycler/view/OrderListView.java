/*
 * Renders one order card in the order list. load first calls the static show to fill the store,
 * status, total line and goods rows. It then sets up the OrderFunctionBar from four order fields
 * and gives it an OrderActions handler built from the hosting activity. A tap on the card opens
 * the detail screen. show is also called by the detail screen, which gets the inflated goods rows
 * back.
 */
package com.lc.boyucable.recycler.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.BaseActivity;
import com.lc.boyucable.activity.MyOrderDetailsActivity;
import com.lc.boyucable.activity.OrderActions;
import com.lc.boyucable.entity.MyOrder;
import com.lc.boyucable.view.OrderFunctionBar;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 订单列表的一个订单: 店铺、状态、商品、合计和按钮栏; 点击看详情
 */
public class OrderListView extends AppRecyclerAdapter.ViewHolder<MyOrder> {

    public OrderListView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_list;
    }

    @Override
    public void load(int position, final MyOrder order) {
        show(itemView, order);
        OrderFunctionBar bar = itemView.findViewById(R.id.order_list_bar);
        bar.setType(order.status, order.express_type, order.is_express, order.invoice_status);
        // The cast requires this holder to be created with a context that is a BaseActivity; any
        // other context throws ClassCastException here.
        bar.setOnOrderFunctionCallBack(new OrderActions((BaseActivity) context, order));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the order id under the extra name
                // "integral_order_id".
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id", order.order_id));
            }
        });
    }

    /**
     * 店铺名、状态、商品行、件数和实付(列表和详情共用); 返回各商品行
     */
    public static View[] show(View view, MyOrder order) {
        ((TextView) view.findViewById(R.id.order_list_store)).setText(order.store_name);
        ((TextView) view.findViewById(R.id.order_list_state)).setText(order.status_name);
        ((TextView) view.findViewById(R.id.order_list_total)).setText("共" + order.count + "件商品  实付: ¥" + order.order_price + "(含运费¥" + order.freight + ")");
        ViewGroup goods = view.findViewById(R.id.order_list_goods);
        // Holders are recycled, so the container is cleared first; otherwise a reused card would
        // keep the previous order's goods and append the new ones after them.
        goods.removeAllViews();
        View[] rows = new View[order.goods.size()];
        for (int i = 0; i < rows.length; i++) {
            MyOrder.Goods good = order.goods.get(i);
            // Each row is inflated with the container as parent only for its layout params, and
            // not attached (false). It passes through the screen-scaling helper and is added
            // explicitly after it is filled.
            rows[i] = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.item_order_good, goods, false));
            // The price arrives as a string and is parsed here; a non-numeric value throws
            // NumberFormatException and stops the binding.
            OrderGoodView.show(rows[i], good.file, good.goods_name, good.attr, Double.parseDouble(good.price), good.number);
            goods.addView(rows[i]);
        }
        // Returned in the same order as order.goods, so result i is goods i. Empty goods yield an
        // empty array and an empty container.
        return rows;
    }
}
