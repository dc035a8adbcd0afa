/*
 * Fetches one order by order_id. The reply's data object becomes a MyOrder, the same type
 * OrderListPost uses for each row.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MyOrder;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 订单详情
 */
@HttpInlet(Conn.MY_ORDER_DETAILS)
public class OrderDetailsPost extends BaseAsyPostForm<OrderDetailsPost.Info> {
    public String order_id;

    public OrderDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public MyOrder data;
    }
}
