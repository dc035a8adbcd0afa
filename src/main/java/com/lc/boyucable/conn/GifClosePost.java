/*
 * Tells the server not to show the new user gift popup again; it takes no parameters and returns
 * the common Info reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 新人礼包弹窗不再提醒
 */
@HttpInlet(Conn.INDEX_CLOSE)
public class GifClosePost extends BaseAsyPostForm<Info> {
    public GifClosePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
