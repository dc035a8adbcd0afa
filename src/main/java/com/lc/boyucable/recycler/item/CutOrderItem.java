package com.lc.boyucable.recycler.item;

/**
 * 砍价订单
 */
public class CutOrderItem {
}
