/*
 * Requests the points exchange goods list; Info holds only the reply code.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 积分兑换商品列表
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
    }
}
