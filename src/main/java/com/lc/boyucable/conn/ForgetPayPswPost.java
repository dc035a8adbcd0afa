/*
 * Resets the payment password from a phone number and its verification code, replying with the
 * common Info result.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 忘记支付密码: 手机号 + 验证码 + 新支付密码
 */
@HttpInlet(Conn.FORGET_PAY_LOGIN_PSW)
public class ForgetPayPswPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String code;
    public String pay_password;

    public ForgetPayPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
