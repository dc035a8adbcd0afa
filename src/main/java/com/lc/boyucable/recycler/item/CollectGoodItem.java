/*
 * Collected or browsed goods row. Through CollectExChangeItem it is tied to its ShopItem, and it
 * adds a goods id and a date. isdate marks the date header rows.
 */
package com.lc.boyucable.recycler.item;

import com.lc.boyucable.entity.CollectExChangeItem;
import com.zcx.helper.adapter.ShopItem;

/**
 * 收藏或浏览过的商品(图片、名称、价格同换物收藏): collect_goods_id 为这条记录的 id;
 * isdate 为浏览记录里带日期标题的一行
 */
public class CollectGoodItem extends CollectExChangeItem {

    public String goods_id;
    /**
     * 浏览日期
     */
    public String date;
    public boolean isdate;

    public CollectGoodItem(ShopItem shopItem) {
        super(shopItem);
    }
}
