/*
 * Claims the new user gift pack with no parameters and returns the common Info reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 领取新人大礼包
 */
@HttpInlet(Conn.GET_SPECIAL_GIFT)
public class GetNewCouponPost extends BaseAsyPostForm<Info> {
    public GetNewCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
