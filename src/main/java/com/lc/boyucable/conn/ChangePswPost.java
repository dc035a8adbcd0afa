/*
 * Changes the login password from old_password to password; both are sent as form fields, and the
 * answer parses into Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 修改登录密码
 */
@HttpInlet(Conn.UPDATA_LOGIN_PASSWORD)
public class ChangePswPost extends BaseAsyPostForm<Info> {

    public String old_password;
    public String password;

    public ChangePswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
