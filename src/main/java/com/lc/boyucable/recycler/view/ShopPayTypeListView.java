/*
 * Hosts a nested list of per-shop payment choices. Each bind builds a new ShopPayTypeAdapter whose
 * change callback writes the chosen type into the OrderShopItem and refreshes the outer adapter.
 * That refresh rebinds this holder, which rebuilds the nested list from the updated items.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.adapter.ShopPayTypeAdapter;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.recycler.item.ShopPayLineItem;
import com.lc.boyucable.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的支付方式: 每个店铺一行(在线支付 / 货到付款), 店铺之间一条线; 改了就重画整个列表
 */
public class ShopPayTypeListView extends AppRecyclerAdapter.ViewHolder<ShopPayTypeItem> {

    public ShopPayTypeListView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_type_list;
    }

    @Override
    public void load(int position, ShopPayTypeItem item) {
        RecyclerView recyclerView = itemView.findViewById(R.id.shop_pay_type_rec);
        // The callback changes the same OrderShopItem objects held in item.list, so the rebuilt
        // nested list picks up the new payType.
        ShopPayTypeAdapter payTypeAdapter = new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem orderShopItem, String type) {
                orderShopItem.payType = type;
                adapter.notifyDataSetChanged();
            }
        });
        List<Item> rows = new ArrayList<>();
        for (OrderShopItem shop : item.list) {
            // A separator goes only before the second and later shops. Three shops give shop,
            // line, shop, line, shop; an empty list gives no rows.
            if (!rows.isEmpty()) rows.add(new ShopPayLineItem());
            rows.add(shop);
        }
        recyclerView.setLayoutManager(payTypeAdapter.verticalLayoutManager(context));
        recyclerView.setAdapter(payTypeAdapter);
        // The list is handed over after the adapter is attached to the RecyclerView.
        payTypeAdapter.setList(rows);
    }
}
