/*
 * Registers which row view shows each item type, so that order-shop items and pay-line items can
 * be mixed in one list, and keeps a callback for those row views to report a chosen pay type.
 */
package com.lc.boyucable.adapter;

import android.content.Context;

import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.recycler.item.ShopPayLineItem;
import com.lc.boyucable.recycler.view.ShopPayLineView;
import com.lc.boyucable.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * The two item-to-view registrations in the constructor decide which view class is used for each
 * item class.
 */
public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    /**
     * Set once from the constructor argument; it may be null if the caller passes null.
     */
    public OnChange change;

    public ShopPayTypeAdapter(Context context,OnChange onChange) {
        super(context);
        this.change = onChange;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class,ShopPayLineView.class);
    }

    public interface OnChange {
        /**
         * Receives the shop item whose pay type changed, together with the new type string.
         */
        void onType(OrderShopItem orderShopItem,String type);
    }
}
