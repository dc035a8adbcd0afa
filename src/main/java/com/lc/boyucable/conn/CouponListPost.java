/*
 * Fetches one page of the user's own coupons filtered by status, with the paging data and
 * per-status counts in Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.CouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券, status: 0 未使用 / 1 已使用 / 2 已过期
 */
@HttpInlet(Conn.COUPON_LIST)
public class CouponListPost extends BaseAsyPostForm<CouponListPost.Info> {
    /**
     * Defaults to "0", so a request without a status lists unused coupons.
     */
    public String status = "0";
    public int page = 1;

    public CouponListPost(AsyCallBack<CouponListPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public int current_page;
        public int per_page;
        public int total;
        /**
         * Counts for each status, sent as strings alongside the page of rows.
         */
        public String unused;
        public String been_used;
        public String have_expired;
        public List<CouponItem> list = new ArrayList<>();
    }
}
