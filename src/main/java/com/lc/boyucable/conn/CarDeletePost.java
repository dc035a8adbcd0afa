/*
 * Deletes a cart line by cart_id under its own path; unique_id is posted only if set.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车删除
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER)
public class CarDeletePost extends CarAddNumberPost {

    public CarDeletePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
