package com.lc.boyucable.conn;

import com.lc.boyucable.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品列表(带搜索)
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    public GoodSearchListPost(AsyCallBack<GoodListInfo> asyCallBack) {
        super(asyCallBack);
    }
}
