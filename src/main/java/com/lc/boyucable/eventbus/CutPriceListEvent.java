package com.lc.boyucable.eventbus;

/**
 * 砍价页回到商品列表
 */
public class CutPriceListEvent {
}
