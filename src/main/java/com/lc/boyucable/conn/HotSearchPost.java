/*
 * Loads hot search terms as plain strings, with type sent as a filter.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索
 */
@HttpInlet(Conn.HOT_SEARCH)
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {
    public String type;

    public HotSearchPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public List<String> list = new ArrayList<>();
    }
}
