/*
 * Reuses the fields and callback type of CollectStorePost but posts to its own path, because url
 * takes the nearest @HttpInlet.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺页取消收藏
 */
@HttpInlet(Conn.STORE_HOME_CANCEL_DELETE)
public class CancelCollectStorePost extends CollectStorePost {

    public CancelCollectStorePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
