/*
 * Unbinds the bank card whose record id is given; the reply is a BaseModle rather than the usual
 * Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 银行卡解绑
 */
@HttpInlet(Conn.BANK_CARD_DESTROY)
public class DeleteBankCardPost extends BaseAsyPostForm<BaseModle> {

    public String id;

    public DeleteBankCardPost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }
}
