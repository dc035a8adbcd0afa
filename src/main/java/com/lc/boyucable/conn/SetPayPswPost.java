/*
 * Reuses ChangePayPswPost's fields and reply type, but carries its own @HttpInlet naming
 * Conn.SET_PAY_PASSWORD.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 首次设置支付密码(只发 pay_password)
 */
@HttpInlet(Conn.SET_PAY_PASSWORD)
public class SetPayPswPost extends ChangePayPswPost {

    public SetPayPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
