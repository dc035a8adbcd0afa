/*
 * Holds one collected exchange entry as five strings, built from a ShopItem that is handed to its
 * parent.
 */
package com.lc.boyucable.entity;

import com.zcx.helper.adapter.ShopItem;

import java.io.Serializable;

/**
 * The fully qualified name picks the helper library's GoodItem, not the same-package GoodItem that
 * CutListItem uses.
 */
public class CollectExChangeItem extends com.zcx.helper.adapter.GoodItem implements Serializable {
    public String file;
    public String goods_name;
    public String shop_price;
    public String collect_goods_id;
    public String exchange_id;

    public CollectExChangeItem(ShopItem item) {
        super(item);
    }
}
