/*
 * Claims the coupon identified by coupon_id for the current user and returns the common Info reply
 * to the callback.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 领取一张优惠券
 */
@HttpInlet(Conn.COUPON_GET_COUPON)
public class CouponGetPost extends BaseAsyPostForm<Info> {
    public String coupon_id;

    public CouponGetPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
