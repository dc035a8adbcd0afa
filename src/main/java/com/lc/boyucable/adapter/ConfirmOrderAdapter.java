/*
 * Confirm-order list built on AppCarAdapter. It pairs each row class with the view class that
 * draws it: address, payment type, shop header, goods line, shop footer and order summary. Item
 * classes not paired here have no view in this adapter.
 */
package com.lc.boyucable.adapter;

import android.content.Context;

import com.lc.boyucable.entity.Address;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderGoodItem;
import com.lc.boyucable.recycler.item.OrderPublicItem;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.recycler.item.ShopPayTypeItem;
import com.lc.boyucable.recycler.view.ConfirmAddressView;
import com.lc.boyucable.recycler.view.OrderBottomView;
import com.lc.boyucable.recycler.view.OrderGoodView;
import com.lc.boyucable.recycler.view.OrderPublicView;
import com.lc.boyucable.recycler.view.OrderShopView;
import com.lc.boyucable.recycler.view.ShopPayTypeListView;
import com.zcx.helper.adapter.AppCarAdapter;

/**
 * 确认订单的列表: 地址、支付方式、店铺、商品、店铺底部、汇总
 */
public class ConfirmOrderAdapter extends AppCarAdapter {

    public ConfirmOrderAdapter(Context context) {
        super(context);
        // Each addItemHolder call links one item class to its view class; adding a row type needs
        // one more pair.
        addItemHolder(Address.class, ConfirmAddressView.class);
        addItemHolder(ShopPayTypeItem.class, ShopPayTypeListView.class);
        addItemHolder(OrderShopItem.class, OrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(OrderPublicItem.class, OrderPublicView.class);
    }
}
