/*
 * Fetches the cart badge count; Info stands alone instead of extending the shared Info, and Gson
 * fills code, message and number.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车角标(会员)
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class CarNumberPost extends BaseAsyPostForm<CarNumberPost.Info> {

    public CarNumberPost(AsyCallBack<CarNumberPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public int number;
    }
}
