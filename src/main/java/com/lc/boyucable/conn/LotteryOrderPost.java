/*
 * Pages through the user's draw records. page starts at 1 and is set before each request, and the
 * rows come wrapped in the shared PageList of Order entries, whose status is kept as a string.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.PageList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我的抽奖记录
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class LotteryOrderPost extends BaseAsyPostForm<PageList<LotteryOrderPost.Order>> {
    public int page = 1;

    public LotteryOrderPost(AsyCallBack<PageList<LotteryOrderPost.Order>> asyCallBack) {
        super(asyCallBack);
    }

    public static class Order {
        public String order_id;
        public String prize_title;
        public String file;
        public String create_time;
        public String status;
    }
}
