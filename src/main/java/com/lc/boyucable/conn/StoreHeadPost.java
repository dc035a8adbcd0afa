/*
 * Fetches a store's header data for store_id. The reply nests a Shop in result, with is_collect as
 * a string flag and collect_number as an int. StoreInfoPost reuses this whole class with another
 * endpoint.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺头部: 店名、类型、收藏人数、是否已收藏
 */
@HttpInlet(Conn.STORE_HEAD)
public class StoreHeadPost extends BaseAsyPostForm<StoreHeadPost.Info> {
    public String store_id;

    public StoreHeadPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public Shop result;
    }

    public static class Shop {
        public String store_id, store_name, logo, image, type, phone, address, describe, is_collect, qr;
        public int collect_number;
    }
}
