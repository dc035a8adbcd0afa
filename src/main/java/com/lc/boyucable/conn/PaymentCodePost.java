/*
 * Parameterless request for the current payment code, which Info.number holds as a string. To show
 * a newer code, the caller sends a new request.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 付款码, 每隔一段时间换一个号码
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPostForm<PaymentCodePost.Info> {
    public PaymentCodePost(AsyCallBack<PaymentCodePost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String number;
    }
}
