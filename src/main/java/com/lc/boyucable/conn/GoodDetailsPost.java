/*
 * Loads one product by goods_id. The reply extends the shared Info with a Goods result that holds
 * prices, stock, media, the store, tags and the selectable attributes.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.TagEntity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailsPost.Info> {
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public Goods result;
    }

    /**
     * status "0" 已下架; group_price 有值为拼团商品; cut_activity_id 有值可砍价
     */
    public static class Goods {
        /**
         * Most values arrive as strings, so flags such as status and is_collect need string
         * comparison.
         */
        public String goods_id, store_id, store_name, goods_name, file, video, price, status, is_collect, group_price,
                cut_activity_id, content;
        public int stock, sales, group_number;
        public List<String> picArr = new ArrayList<>();
        public List<TagEntity> tags = new ArrayList<>();
        public List<Attr> attrs = new ArrayList<>();
    }

    /**
     * One selectable attribute, e.g. the name "colour" with the values red and blue.
     */
    public static class Attr {
        public String name;
        public List<String> values = new ArrayList<>();
    }
}
