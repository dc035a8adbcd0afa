package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 下单: 购物车(cart_id)或立即购买(goods_id, products_id, number);
 * store_info 为各店铺的 JSON 数组 [{store_id, express_type, pay_type, take_id, message, invoice}]
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class OrderConfirmPost extends BaseAsyPostForm<OrderConfirmPost.Info> {
    public String order_type, cart_id, goods_id, products_id, number, member_address_id;
    public String packet_id, coupon_id, store_coupon_id, store_info;

    public OrderConfirmPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String out_trade_no, order_price, pay_status;
    }
}
