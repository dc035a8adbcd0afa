/*
 * One request class serves several order and refund actions. The caller passes the path, and url()
 * joins it to Conn.SERVICE instead of relying on an @HttpInlet annotation.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * 订单和退款的操作: 取消(order/cancel)、确认收货(order/confirmCollect)、删除(order/destroyOrder)、
 * 撤销退款(order/revokeApply)、余额支付(balance/exec); 路径由调用方给出
 */
public class OrderActionPost extends BaseAsyPostForm<Info> {
    /**
     * Only the ids the chosen action needs are set; the rest stay null.
     */
    public String order_id, order_goods_id, out_trade_no;
    private final String path;

    public OrderActionPost(String path, AsyCallBack<Info> back) {
        super(back);
        this.path = path;
    }

    @Override
    public String url() {
        return Conn.SERVICE + path;
    }
}
