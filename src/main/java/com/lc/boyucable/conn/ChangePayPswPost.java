/*
 * Changes the payment password, posting the old and new values exactly as the fields hold them;
 * null fields are left out.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 修改支付密码(原支付密码 + 新支付密码)
 */
@HttpInlet(Conn.CHANGE_PAY_PSW)
public class ChangePayPswPost extends BaseAsyPostForm<Info> {

    public String old_pay_password;
    public String pay_password;

    public ChangePayPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
