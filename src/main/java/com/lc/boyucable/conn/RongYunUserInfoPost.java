/*
 * Looks up display info for the one RongCloud id set in rong_id; the reply is read as
 * RongYunUserResult.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.RongYunUserResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 融云用户(店铺)的名称和头像
 */
@HttpInlet(Conn.RONGYUN_USER_INFO)
public class RongYunUserInfoPost extends BaseAsyPostForm<RongYunUserResult> {

    public String rong_id;

    public RongYunUserInfoPost(AsyCallBack<RongYunUserResult> asyCallBack) {
        super(asyCallBack);
    }
}
