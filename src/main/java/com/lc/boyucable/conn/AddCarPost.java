/*
 * Adds goods_id, products_id and number to the logged-in cart; unlike the guest form it sends no
 * unique_id, relying on the token header.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 加入购物车(已登录)
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPostForm<Info> {
    public String goods_id;
    public String products_id;
    public String number;

    public AddCarPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
