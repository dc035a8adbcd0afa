/*
 * Loads the earnings dashboard for one distributor id as flat string amounts, plus a list of
 * recent daily figures.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 分销收益首页: 可提现收益、余额、累计/今日收益和近 7 天的收益
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String close_pro, usable_money, total_close_brokerage, wait_pro, today_close_pro, today_wait_pro;
        /**
         * Entries are strings, not numbers.
         */
        public List<String> list;
    }
}
