/*
 * Parameterless request for account security details. password_state comes back as a string, so
 * checks against "0" compare text.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 账号安全: 绑定的手机号, 是否已设置支付密码("0" 未设置)
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<SecurityPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String phone;
        public String password_state;
    }
}
