/*
 * Pages through one store's posts. The caller sets store_id and page, which starts at 1, and gets
 * back a HotDetailsBean.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.HotDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺动态列表
 */
@HttpInlet(Conn.STORE_ARTICLE_LIST)
public class StoreArticlePost extends BaseAsyPostForm<HotDetailsBean> {
    public String store_id;
    public int page = 1;

    public StoreArticlePost(AsyCallBack<HotDetailsBean> asyCallBack) {
        super(asyCallBack);
    }
}
