/*
 * Asks the server to send a verification code to phone, with type naming what the code is for.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 获取验证码, type: login / register / forget
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class GetCodePost extends BaseAsyPostForm<Info> {

    public String phone;
    /**
     * Lowercase purpose string, e.g. "forget" before a password reset.
     */
    public String type;

    public GetCodePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
