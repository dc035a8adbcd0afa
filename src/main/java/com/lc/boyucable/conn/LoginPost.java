/*
 * Password login: the caller sets account and password before sending. The reply is read as
 * AppUsernameLoginBean, the same type the SMS login and register requests use.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 用户登录(账号 + 密码)
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class LoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String account;
    public String password;

    public LoginPost(AsyCallBack<AppUsernameLoginBean> asyCallBack) {
        super(asyCallBack);
    }
}
