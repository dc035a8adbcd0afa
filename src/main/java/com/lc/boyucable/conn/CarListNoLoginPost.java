/*
 * Guest cart list: adds unique_id to the form of CarListPost and parses the answer into the same
 * shop-grouped Info.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车列表(未登录, 按设备标识)
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class CarListNoLoginPost extends CarListPost {
    public String unique_id;

    public CarListNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
