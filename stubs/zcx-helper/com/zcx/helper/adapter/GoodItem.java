// Stand-in for the unserved com.zcx.helper library: a goods row that belongs to a shop.
package com.zcx.helper.adapter;

public class GoodItem extends Item {

    /**
     * The shop this row belongs to, as given to the ctor (may be null).
     */
    public ShopItem shopItem;

    /**
     * Selected while the list is in delete mode.
     */
    public boolean isDelete;

    public GoodItem(ShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
