/*
 * Counterpart of MyIndexExchangePost for exchanges the user joined. It uses the same page counter
 * from 1, with type, also unset by default, in place of review_status.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.MyWantExchangeResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我参与的换物, type 为参与状态, 空为全部
 */
@HttpInlet(Conn.EXCHANGE_MY_WANT_EXCHANGE)
public class MyWantExchangePost extends BaseAsyPostForm<MyWantExchangeResult> {

    public String type;
    public int page = 1;

    public MyWantExchangePost(AsyCallBack<MyWantExchangeResult> asyCallBack) {
        super(asyCallBack);
    }
}
