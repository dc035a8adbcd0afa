/*
 * Sends a collect action for the item in goods_id, with type choosing the kind, and reports the
 * outcome through the shared Info reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 收藏: type 1 商品, 2 换物
 */
@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;
    /**
     * Kept as a string here, unlike the int type in the list request.
     */
    public String type;

    public CollectGoodPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
