/*
 * Requests one page of the user's collected items and maps the reply into Info, whose result holds
 * the paging counts and the CollectGoodItem rows.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 收藏列表(type 1 商品), 与换物收藏同一接口
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectGoodListPost extends BaseAsyPostForm<CollectGoodListPost.Info> {

    /**
     * Page to fetch; starts at 1.
     */
    public int page = 1;
    /**
     * Defaults to 1, so a plain request lists goods; set another kind to reuse the same endpoint.
     */
    public int type = 1;

    public CollectGoodListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public Result result;
    }

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<CollectGoodItem> data;
    }
}
