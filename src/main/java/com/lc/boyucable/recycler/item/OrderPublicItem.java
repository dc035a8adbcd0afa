/*
 * Order-wide totals plus the red packet and coupon choices. Unset ids default to "" and amounts to
 * 0 until the user picks.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的汇总: 商品金额、运费、优惠、优惠券、红包
 */
public class OrderPublicItem extends Item {
    public String order_type = "1";
    public String id_set;
    public float discount_price, coupon, redpocket, total, fright;
    public String pocketId = "";
    public String couponId = "";
    public String shopCouponId = "";
    public List<RedPocketItem> pocketList = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
}
