/*
 * Lowers a cart line's number by one; only the path differs from CarAddNumberPost, whose fields it
 * posts.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车数量减一
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER)
public class CarReduceNumberPost extends CarAddNumberPost {

    public CarReduceNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
