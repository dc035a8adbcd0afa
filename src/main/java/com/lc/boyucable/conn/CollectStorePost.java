/*
 * Collects the store named by store_id and returns the common Info reply to the callback.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 收藏店铺
 */
@HttpInlet(Conn.COLLECT_SHOP)
public class CollectStorePost extends BaseAsyPostForm<Info> {
    public String store_id;

    public CollectStorePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
