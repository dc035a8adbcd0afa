/*
 * Subclass of StoreHeadPost that sends the same store_id to Conn.STORE_INFO and reads the same
 * Shop reply.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺信息(地址、电话、简介)
 */
@HttpInlet(Conn.STORE_INFO)
public class StoreInfoPost extends StoreHeadPost {

    public StoreInfoPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
