/*
 * Pages through the swap hall with an optional title search, a category filter and a sort order.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.ExchangeListResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 以物换物大厅列表: order 1/2 发布时间, 3/4 人气, 5/6 价格
 */
@HttpInlet(Conn.EXCHANGE_LIST)
public class ExchangeListPost extends BaseAsyPostForm<ExchangeListResult> {

    public int page = 1;
    public String search_title;
    public String exchange_classify_id;
    /**
     * String code; for example, "5" or "6" sorts by price.
     */
    public String order;

    public ExchangeListPost(AsyCallBack<ExchangeListResult> asyCallBack) {
        super(asyCallBack);
    }
}
