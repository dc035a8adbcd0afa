/*
 * Performs one draw with no parameters. Info names the won prize by id and by type string, carries
 * the draw's order_id, and holds an Address object for delivery.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 抽奖一次
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {
    public LotteryResultPost(AsyCallBack<LotteryResultPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * address: 默认收货地址, 没有时为 null
     */
    public static class Info {
        public int code;
        public String message;
        public String order_id;
        public String prize_id;
        public String prize_type;
        public Address address;
    }
}
