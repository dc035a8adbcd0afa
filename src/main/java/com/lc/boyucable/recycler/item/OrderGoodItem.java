/*
 * Goods row in order confirmation, tied to its OrderShopItem, with quantity and float prices.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.GoodItem;

/**
 * 确认订单的商品行
 */
public class OrderGoodItem extends GoodItem {
    public String goods_id, title, thumb_img, attr, goods_attr;
    public int number;
    public boolean isCar;
    public float price, discount_price;

    public OrderGoodItem(OrderShopItem shopItem) {
        super(shopItem);
    }
}
