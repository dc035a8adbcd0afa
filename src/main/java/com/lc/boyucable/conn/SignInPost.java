/*
 * Sends a sign-in with no parameters and reports the outcome through the shared Info type.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 签到
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignInPost extends BaseAsyPostForm<Info> {
    public SignInPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
