package com.lc.boyucable.recycler.item;

/**
 * 拼团订单
 */
public class CollageOrderItem {
}
