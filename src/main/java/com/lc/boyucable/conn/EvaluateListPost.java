/*
 * Lists the purchased goods still awaiting a review, reusing MyOrder.Goods so that each row has
 * the same shape as an order item.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MyOrder;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价的商品
 */
@HttpInlet(Conn.ORDER_EVALUATE_LIST)
public class EvaluateListPost extends BaseAsyPostForm<EvaluateListPost.Info> {

    public EvaluateListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public List<MyOrder.Goods> list = new ArrayList<>();
    }
}
