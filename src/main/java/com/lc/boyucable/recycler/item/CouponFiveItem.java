/*
 * Exchangeable-coupon row that wraps a shared CouponItem.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 还可以兑换的积分优惠券
 */
public class CouponFiveItem extends Item {
    public CouponItem couponItem;
}
