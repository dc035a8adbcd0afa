/*
 * Lowers a guest cart line's number by one, sending the inherited cart_id and unique_id to its own
 * path.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车数量减一(未登录)
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER_NOLIGIN)
public class CarReduceNumberNoLoginPost extends CarAddNumberPost {

    public CarReduceNumberNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
