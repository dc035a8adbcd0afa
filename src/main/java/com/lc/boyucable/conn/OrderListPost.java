/*
 * Searches orders page by page. Besides the MyOrder rows, the reply gives total, per_page and
 * current_page, so a caller can work out the page count: total 25 with per_page 10 means 3 pages.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MyOrder;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表: 按状态(空为全部)和关键字查询, 分页
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderListPost extends BaseAsyPostForm<OrderListPost.Info> {
    public String status, keyword;
    public int page = 1;

    public OrderListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code, total, per_page, current_page;
        public List<MyOrder> list = new ArrayList<>();
    }
}
