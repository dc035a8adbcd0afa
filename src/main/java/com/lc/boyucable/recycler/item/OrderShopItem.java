/*
 * Shop header row in order confirmation. Defaults: type "1", payType "1" (online) and tax and
 * pay-on-delivery flags "0", so an untouched shop pays online.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.ShopItem;

/**
 * 确认订单的店铺行。type "3" 可货到付款; payType "1" 在线支付, "2" 货到付款
 */
public class OrderShopItem extends ShopItem {
    public String order_type = "1";
    public String is_add_value_tax = "0";
    public String shop_id;
    public String shopname;
    public String products_id;
    public String is_pay_delivery = "0";
    public String logo;
    public String type = "1";
    public String payType = "1";
    public boolean is_city, is_shop, is_express, is_twocity, isFirst;
}
