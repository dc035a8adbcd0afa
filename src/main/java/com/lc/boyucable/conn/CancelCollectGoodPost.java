/*
 * Removes a goods or exchange item from favourites; goods_id and type are posted as text, and the
 * answer parses into Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 详情页取消收藏: type 1 商品, 2 换物
 */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class CancelCollectGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;
    public String type;

    public CancelCollectGoodPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
