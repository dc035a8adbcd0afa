/*
 * Raises a cart line's number by one; subclasses keep these two fields and swap only the path
 * through their own @HttpInlet.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车数量加一; 也是按 cart_id 改购物车的请求的基类(未登录时带 unique_id)
 */
@HttpInlet(Conn.CAR_ADD_NUMBER)
public class CarAddNumberPost extends BaseAsyPostForm<Info> {
    public String cart_id;
    public String unique_id;

    public CarAddNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
