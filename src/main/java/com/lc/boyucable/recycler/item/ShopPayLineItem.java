package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺支付方式之间的分隔线
 */
public class ShopPayLineItem extends Item {
}
