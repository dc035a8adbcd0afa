/*
 * Guest version of the add-one call: the same cart_id and unique_id fields but its own path; a
 * unique_id left null is not posted.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车数量加一(未登录)
 */
@HttpInlet(Conn.CAR_ADD_NUMBER_NOLIGIN)
public class CarAddNumberNoLoginPost extends CarAddNumberPost {

    public CarAddNumberNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
