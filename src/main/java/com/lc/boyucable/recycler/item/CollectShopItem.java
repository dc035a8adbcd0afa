package com.lc.boyucable.recycler.item;

/**
 * 收藏的店铺
 */
public class CollectShopItem {
}
