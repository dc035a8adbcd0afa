/*
 * Starts a bargain for goods_id; the reply extends the shared Info with the id of the new bargain.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 立即砍价: 发起这件商品的砍价, 返回砍价 id
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
    public String goods_id;

    public CutNowPost(AsyCallBack<CutNowPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        /**
         * Id of the newly started bargain.
         */
        public String id;
    }
}
