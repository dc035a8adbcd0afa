/*
 * Lists points-mall goods for one category id. integral_classify_id starts unset and is set by the
 * caller, with "0" meaning all.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.PointGoodListModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 积分商品列表, 分类 "0" 为全部
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class PointGoodListPost extends BaseAsyPostForm<PointGoodListModel> {
    public String integral_classify_id;

    public PointGoodListPost(AsyCallBack<PointGoodListModel> asyCallBack) {
        super(asyCallBack);
    }
}
