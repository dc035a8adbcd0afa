/*
 * Shares its reply type with LoginPost and RegisterPost, but the caller fills phone and the
 * received code instead of an account and password.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 短信登录(手机号 + 验证码)
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class LoginSmsPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String code;

    public LoginSmsPost(AsyCallBack<AppUsernameLoginBean> asyCallBack) {
        super(asyCallBack);
    }
}
