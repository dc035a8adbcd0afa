/*
 * Paged list of bought goods filtered by status. status starts unset and page at 1, and the reply
 * uses the same MyEvaluateInfo type as MyEvaluateListPost.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MyEvaluateInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 按评价状态列出买过的商品: status "0" 待评价
 */
@HttpInlet(Conn.ORDER_EVALUATE_LIST)
public class OrderEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {

    public int page = 1;
    public String status;

    public OrderEvaluateListPost(AsyCallBack<MyEvaluateInfo> asyCallBack) {
        super(asyCallBack);
    }
}
