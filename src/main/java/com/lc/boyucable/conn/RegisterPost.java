/*
 * Registration request filled with phone, SMS code and password. It returns the same
 * AppUsernameLoginBean as both login requests, so the same login handling can follow.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 手机号注册(手机号 + 验证码 + 密码), 注册后即登录
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String code;
    public String password;

    public RegisterPost(AsyCallBack<AppUsernameLoginBean> asyCallBack) {
        super(asyCallBack);
    }
}
