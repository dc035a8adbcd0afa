/*
 * Pages through the commission records of one distribution_id, filtered by the status and order
 * codes. Info carries total, current_page and per_page along with the Record rows. Each Record
 * keeps the order number, goods name, brokerage and time as strings, so amounts need parsing
 * before any arithmetic.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 分销收益明细; status: 0 累计 1 今日, order: 1 未结算 2 已结算
 */
@HttpInlet(Conn.DISTRIBUTION_FANSEARNINGS_DETAILS)
public class ProfitRecoverdPost extends BaseAsyPostForm<ProfitRecoverdPost.Info> {

    public String distribution_id;
    public String status;
    public String order;
    public int page = 1;

    public ProfitRecoverdPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public int total, current_page, per_page;
        public List<Record> list;
    }

    public static class Record {
        public String order_sn, goods_name, brokerage, time;
    }
}
