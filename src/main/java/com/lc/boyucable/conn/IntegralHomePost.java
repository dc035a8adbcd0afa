/*
 * Request with no parameters of its own, bound to Conn.INTEGRAL_HOME by @HttpInlet; its reply
 * reaches the given callback typed as IntegralHomeInfo.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.IntegralHomeInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 积分商城头部: 广告和会员的签到信息
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPostForm<IntegralHomeInfo> {
    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> asyCallBack) {
        super(asyCallBack);
    }
}
