/*
 * Pages through the goods open for bargaining, parsed into a PageList of CutItem.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.CutItem;
import com.lc.boyucable.entity.PageList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 砍价商品列表
 */
@HttpInlet(Conn.BARGAIN_LIST)
public class CutListPost extends BaseAsyPostForm<PageList<CutItem>> {
    /**
     * CutMyListPost inherits this field, so both lists page the same way.
     */
    public int page = 1;

    public CutListPost(AsyCallBack<PageList<CutItem>> asyCallBack) {
        super(asyCallBack);
    }
}
