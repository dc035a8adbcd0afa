/*
 * Joins a swap by sending the exchange_contact value; the outcome comes back in the common Info
 * reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 参与换物(立即换购)
 */
@HttpInlet(Conn.EXCHANGE_CONTACT)
public class ExchangeContactPost extends BaseAsyPostForm<Info> {

    public String exchange_contact;

    public ExchangeContactPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
