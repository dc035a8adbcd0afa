/*
 * Resets the login password from the phone number and its verification code; the reply is the
 * common Info result.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 忘记登录密码(手机号 + 验证码 + 新密码)
 */
@HttpInlet(Conn.FORGET_LOGIN_PSW)
public class ForgetPswPost extends BaseAsyPostForm<Info> {

    public String phone;
    /**
     * Verification code, such as one requested through GetCodePost with type "forget".
     */
    public String code;
    public String password;

    public ForgetPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
