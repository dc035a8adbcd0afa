/*
 * Asks the server whether distribution is on and which page to open next; the answer comes back as
 * an Invoke model for the caller to act on.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 推广入口: 分销是否开启, 以及该去哪个页面(申请表、审核中、代言商品)
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> asyCallBack) {
        super(asyCallBack);
    }
}
