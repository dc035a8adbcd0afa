/*
 * Fetches the user's distributor level information with no parameters and parses the reply into
 * DistriInfomationList.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 分销商信息: data.cur 是自己的分销商记录
 */
@HttpInlet(Conn.DISTRIBUTION_MY_LEVEL)
public class DistriInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistriInfomationPost(AsyCallBack<DistriInfomationList> asyCallBack) {
        super(asyCallBack);
    }
}
