/*
 * An event carrying the shop's OrderBottomItem; it has no constructor, so the field is set after
 * creation.
 */
package com.lc.boyucable.eventbus;

import com.lc.boyucable.recycler.item.OrderBottomItem;

/**
 * 确认订单某店铺的配送方式变了, 运费和合计随之重算
 */
public class ConfirmOrderChange {
    public OrderBottomItem orderBottomItem;
}
