/*
 * Reads back one of the user's own swaps by exchange_id, so that it can be edited and sent again
 * through ExchangeCreatePost.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.ExchangeEditResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 编辑前读取自己的换物
 */
@HttpInlet(Conn.EXCHANGE_EDIT)
public class ExchangeEditPost extends BaseAsyPostForm<ExchangeEditResult> {

    public String exchange_id;

    public ExchangeEditPost(AsyCallBack<ExchangeEditResult> asyCallBack) {
        super(asyCallBack);
    }
}
