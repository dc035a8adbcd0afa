/*
 * Binds a bank card by posting the bank name, owner and card number as form fields; the answer is
 * parsed into the shared Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 绑定银行卡
 */
@HttpInlet(Conn.BANK_CARD_CREATE)
public class AddBankCardPost extends BaseAsyPostForm<Info> {

    public String card_bank_name;
    public String card_bank_owner;
    public String card_number;

    public AddBankCardPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
