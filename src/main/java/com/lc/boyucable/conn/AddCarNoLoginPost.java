/*
 * Adds a goods spec and quantity to a guest cart keyed by unique_id; each field is posted as text,
 * and null fields are left out.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 加入购物车(未登录)
 */
@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {
    public String goods_id;
    public String products_id;
    public String number;
    public String unique_id;

    public AddCarNoLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
