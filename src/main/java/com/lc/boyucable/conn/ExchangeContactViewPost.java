/*
 * Loads the details of one participant in a swap by exchange_contact_id and parses the reply into
 * ExchangeContactViewResult.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.ExchangeContactViewResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 参与人员详情
 */
@HttpInlet(Conn.EXCHANGE_CONTACT_VIEW)
public class ExchangeContactViewPost extends BaseAsyPostForm<ExchangeContactViewResult> {

    public String exchange_contact_id;

    public ExchangeContactViewPost(AsyCallBack<ExchangeContactViewResult> asyCallBack) {
        super(asyCallBack);
    }
}
