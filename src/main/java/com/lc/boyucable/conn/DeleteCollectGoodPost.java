/*
 * Removes collected entries listed in collect_goods_id, sending goods_id and the collection kind
 * in type as well; the shared Info reply carries the result.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 收藏列表里取消收藏, 多个 id 用逗号隔开
 */
@HttpInlet(Conn.COLLECT_GOOD_DELETE)
public class DeleteCollectGoodPost extends BaseAsyPostForm<Info> {

    public int type;
    /**
     * Comma-separated ids, e.g. "3,7" removes two entries in one request.
     */
    public String collect_goods_id;
    public String goods_id;

    public DeleteCollectGoodPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
