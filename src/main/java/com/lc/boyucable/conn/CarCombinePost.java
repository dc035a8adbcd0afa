/*
 * Merges a guest cart into the member cart after login, posting unique_id, plus cart_id when set,
 * under its own path.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 登录后把未登录时的购物车(unique_id)合并进来
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CarCombinePost extends CarAddNumberPost {

    public CarCombinePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
