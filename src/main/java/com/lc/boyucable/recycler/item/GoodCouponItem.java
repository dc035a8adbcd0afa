/*
 * Coupon container whose inner Coupon is a non-static class, so each instance needs an enclosing
 * GoodCouponItem.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 优惠券
 */
public class GoodCouponItem extends Item {

    public class Coupon extends Item {
        public boolean isChoose;
        public String coupon_id, title, actual_price, state, start_time, end_time, full_subtraction_price, store_id;
    }
}
