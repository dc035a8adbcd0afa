/*
 * Requests one page of bank cards into BankCardResult; page defaults to 1 and is sent as its
 * decimal text.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.BankCardResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 银行卡列表(分页)
 */
@HttpInlet(Conn.BANK_CARD_INDEX)
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {

    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> asyCallBack) {
        super(asyCallBack);
    }
}
