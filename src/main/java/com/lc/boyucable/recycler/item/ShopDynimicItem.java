package com.lc.boyucable.recycler.item;

/**
 * 店铺动态(一篇文章)
 */
public class ShopDynimicItem {
}
