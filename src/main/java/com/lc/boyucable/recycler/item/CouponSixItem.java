/*
 * Sold-out coupon row that wraps a shared CouponItem.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 已兑完的积分优惠券
 */
public class CouponSixItem extends Item {
    public CouponItem couponItem;
}
