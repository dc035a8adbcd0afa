/*
 * Reuses CutListPost's page field and CutItem parsing, but its own HttpInlet annotation points the
 * request at the user's own bargains.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.CutItem;
import com.lc.boyucable.entity.PageList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我的砍价列表
 */
@HttpInlet(Conn.CUT_MY_ORDER_LIST)
public class CutMyListPost extends CutListPost {

    public CutMyListPost(AsyCallBack<PageList<CutItem>> asyCallBack) {
        super(asyCallBack);
    }
}
