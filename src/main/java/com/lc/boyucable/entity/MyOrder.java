/*
 * An order record that extends the adapter Item, so it can sit directly in a list adapter. It
 * carries shop, delivery, pickup and recipient data as strings, plus a goods list that starts
 * empty.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.eventbus.Invoice;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单(列表和详情)。status: -1 已取消, 0 待付款, 1 待发货, 2 待收货/待提货, 3 已完成;
 * express_type 同确认订单的配送方式; is_express "1" 有物流单号; invoice_status "1" 已开发票
 */
public class MyOrder extends Item {
    public String order_id, order_number, out_trade_no, store_id, store_name, store_phone, status, status_name, express_type;
    /**
     * is_express and invoice_status default to "0", so an order lacking them reads as having no
     * tracking number and no invoice.
     */
    public String is_express = "0", invoice_status = "0", order_price, freight, create_time, message;
    public String express_value, express_number, take_code, take_name, take_address;
    public String name, phone, address;
    public int count;
    public Invoice invoice;
    public List<Goods> goods = new ArrayList<>();

    public static class Goods {
        /**
         * refund_status also defaults to "0" when absent; number is the only int.
         */
        public String order_goods_id, goods_id, goods_name, file, attr, price, refund_status = "0";
        public int number;
    }
}
