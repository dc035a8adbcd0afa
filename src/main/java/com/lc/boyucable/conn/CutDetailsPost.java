/*
 * Fetches one of the user's bargains by id and returns it as the single CutItem in Info.data.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.CutItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我的砍价详情
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsPost extends BaseAsyPostForm<CutDetailsPost.Info> {
    public String id;

    public CutDetailsPost(AsyCallBack<CutDetailsPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Same item type that the bargain lists use for each row.
         */
        public CutItem data;
    }
}
