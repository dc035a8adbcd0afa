/*
 * Guest cart badge count: posts unique_id to its own path and reads the count into
 * CarNumberPost.Info.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车角标(未登录, 按设备标识)
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class CarNumberNoLoginPost extends CarNumberPost {

    public String unique_id;

    public CarNumberNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
