/*
 * Reuses IntegralTaskPost's request fields and Info parsing, but sends the request to the growth
 * value endpoint.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 提升成长值: 与积分任务相同的任务, value 为成长值
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class EnhanceMemberPost extends IntegralTaskPost {

    public EnhanceMemberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
