/*
 * Spends the user's points on the coupon given by coupon_id; the shared Info reply tells whether
 * the exchange went through.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 用积分兑换一张优惠券
 */
@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class CouponExchangePost extends BaseAsyPostForm<Info> {
    public String coupon_id;

    public CouponExchangePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
