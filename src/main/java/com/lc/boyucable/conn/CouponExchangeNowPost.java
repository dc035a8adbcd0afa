/*
 * Loads a preview of a points-for-coupon exchange for coupon_id: the coupon's title and
 * thresholds, images of the goods it applies to, and the points needed versus the points the user
 * holds.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.List;

/**
 * 积分兑换优惠券的详情
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<CouponExchangeNowPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public ExchangeDetails data;

        /**
         * list: 可用商品的图片; price: 满多少可用; integral: 兑换所需积分; member_integral: 我的积分
         */
        public static class ExchangeDetails {
            public List<String> list;
            public String actual_price;
            public String price;
            public String title;
            /**
             * Both points values are strings, so compare them only after parsing to numbers.
             */
            public String integral;
            public String member_integral;
        }
    }
}
