/*
 * Row listing each shop's payment choice; the list starts empty.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 各店铺的支付方式(在线支付 / 货到付款)
 */
public class ShopPayTypeItem extends Item {
    public List<OrderShopItem> list = new ArrayList<>();
}
