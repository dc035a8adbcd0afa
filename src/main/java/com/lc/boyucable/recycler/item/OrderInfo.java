/*
 * Parsed order confirmation: a response code and message, the flat row list and the shared
 * summary. Its lists start empty so they can be filled directly.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: 列表各行(地址、店铺支付方式、店铺、商品、店铺底部、汇总)和汇总项
 */
public class OrderInfo {
    public int code;
    public String message;
    public List<Item> list = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
    public String products_id;
    public OrderPublicItem orderItem;
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
}
