/*
 * Marks the poster's own exchange item as completed by posting its exchange_id; the answer is
 * parsed into the shared Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发布者把自己的换物变更为已成交
 */
@HttpInlet(Conn.EXCHANGE_CHANGE_STATUS_MY)
public class ChangeStatusMyPost extends BaseAsyPostForm<Info> {

    public String exchange_id;

    public ChangeStatusMyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
