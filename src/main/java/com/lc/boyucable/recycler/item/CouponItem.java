package com.lc.boyucable.recycler.item;

import com.google.gson.annotations.SerializedName;
import com.zcx.helper.adapter.Item;

/**
 * 优惠券。price: 满多少可用; integral: 兑换所需积分; exchange_num: 还可兑换的数量;
 * is_get: 1 已领取; state: 我的优惠券 0 未使用 / 1 已使用 / 2 已过期。
 */
public class CouponItem extends Item {
    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    @SerializedName("full_subtraction_price")
    public String price;
    public String integral;
    public int exchange_num;
    public String is_get;
    public String state;
}
