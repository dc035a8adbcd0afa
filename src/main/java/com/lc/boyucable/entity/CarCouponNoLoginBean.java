/*
 * Holds a status code and a list of GoodCouponItem.Coupon entries, which starts empty rather than
 * null.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {
    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();

}
