/*
 * Per-shop footer of the order confirmation list. It is tied to its OrderShopItem through GoodItem
 * and collects delivery, freight, invoice, note and subtotal state. String defaults are "" or "0"
 * rather than null, so they can be sent or compared before any user choice is made.
 */
package com.lc.boyucable.recycler.item;

import com.lc.boyucable.entity.SelfLiftingItem;
import com.lc.boyucable.eventbus.Invoice;
import com.zcx.helper.adapter.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单每个店铺的底部: 配送方式(paytype "3" 快递, "1" 同城, "5" 物流, "2" 自提, "0" 无)、运费、自提点、备注、发票、小计
 */
public class OrderBottomItem extends GoodItem {
    public Invoice invoice = new Invoice();
    public String message = "";
    /**
     * Starts as "0" (none) until a delivery method is picked; the freight fields hold one price
     * per method as strings.
     */
    public String paytype = "0";
    public String is_added_value_tax = "0";
    public String store_id;
    public String take_id = "";
    public String city_freight_msg;
    public String default_express_type = "";
    public String goods_weight;
    public String express_freight_price = "0", city_freight_price = "0", twocity_freight_price = "0";
    public boolean is_city, is_shop, is_express, is_twocity;
    public float fright;
    public float total;
    public int count;
    public List<SelfLiftingItem> list = new ArrayList<>();

    public OrderBottomItem(OrderShopItem shopItem) {
        super(shopItem);
    }
}
