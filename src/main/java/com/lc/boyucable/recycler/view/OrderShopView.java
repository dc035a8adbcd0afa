/*
 * Holder for a shop header row in the confirm-order list. load writes only the item's shopname
 * into order_shop_name, so the layout must contain that id.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 确认订单的店铺名
 */
public class OrderShopView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {

    public OrderShopView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_shop;
    }

    @Override
    public void load(int position, OrderShopItem item) {
        ((TextView) itemView.findViewById(R.id.order_shop_name)).setText(item.shopname);
    }
}
