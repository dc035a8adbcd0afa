/*
 * Pages through distribution goods. is_distribution and is_distributor are strings that start
 * unset, page starts at 1, and results arrive as GoodListInfo.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 分销商品列表, 按页取
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {

    public String is_distribution;
    public String is_distributor;
    public int page = 1;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> asyCallBack) {
        super(asyCallBack);
    }
}
