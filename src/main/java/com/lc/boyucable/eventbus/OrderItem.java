package com.lc.boyucable.eventbus;

/**
 * 订单状态变动，退款详情据此重新加载
 */
public class OrderItem {
}
