/*
 * Loads the prize wheel. Info gives the title, the points cost of a draw as an int, and the prizes
 * in list. Each Prize carries an id, a type code kept as a string, a title and its file value.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.List;

/**
 * 大转盘的奖品
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPostForm<LotteryHomePost.Info> {
    public LotteryHomePost(AsyCallBack<LotteryHomePost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String title;
        /**
         * 每次抽奖消耗的积分
         */
        public int cost;
        /**
         * There is no default list here, unlike the Info classes that start with an empty
         * ArrayList, so list is null until it is filled.
         */
        public List<Prize> list;
    }

    /**
     * prize_type: 1 实物 / 2 积分 / 3 优惠券
     */
    public static class Prize {
        public String prize_id;
        public String prize_type;
        public String prize_title;
        public String file;
    }
}
