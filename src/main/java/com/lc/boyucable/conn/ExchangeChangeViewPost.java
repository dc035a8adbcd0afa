/*
 * Loads one swap listing and its participants by exchange_id and parses the reply into
 * ExchangeChangeViewResult.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.ExchangeChangeViewResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 换物详情和参与人员
 */
@HttpInlet(Conn.EXCHANGE_CHANGE_VIEW)
public class ExchangeChangeViewPost extends BaseAsyPostForm<ExchangeChangeViewResult> {

    public String exchange_id;

    public ExchangeChangeViewPost(AsyCallBack<ExchangeChangeViewResult> asyCallBack) {
        super(asyCallBack);
    }
}
