/*
 * Paged list of exchanges the user started. review_status is unset by default, which is the
 * all-records case, and page starts at 1.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.MyIndexExchangeResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我发起的换物, review_status 空为全部
 */
@HttpInlet(Conn.EXCHANGE_MY_INDEX)
public class MyIndexExchangePost extends BaseAsyPostForm<MyIndexExchangeResult> {

    public String review_status;
    public int page = 1;

    public MyIndexExchangePost(AsyCallBack<MyIndexExchangeResult> asyCallBack) {
        super(asyCallBack);
    }
}
