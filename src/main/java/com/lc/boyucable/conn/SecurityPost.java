package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 账号安全: 是否设置了支付密码
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * "0" 未设置支付密码
         */
        public String password_state;
    }
}
