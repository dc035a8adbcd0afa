/*
 * Pages through goods filtered by keyword and category and ordered by sort, parsed into
 * GoodListInfo.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品列表(带搜索)
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {
    /**
     * One-based page index.
     */
    public int page = 1;
    /** sort: "0" 综合, "1" 销量, "2" 价格升序, "3" 价格降序 */
    public String keyword, goods_classify_id, sort;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> asyCallBack) {
        super(asyCallBack);
    }
}
