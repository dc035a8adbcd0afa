/*
 * Deletes a guest cart line; it inherits cart_id and unique_id from CarAddNumberPost and answers
 * with the shared Info.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车删除(未登录)
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER_NOLIGIN)
public class CarDeleteNoLoginPost extends CarAddNumberPost {

    public CarDeleteNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
