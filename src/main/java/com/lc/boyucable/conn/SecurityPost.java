package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 账号安全: 绑定的手机号, 是否已设置支付密码("1" 已设置)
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
        public String is_pay_password;
    }
}
