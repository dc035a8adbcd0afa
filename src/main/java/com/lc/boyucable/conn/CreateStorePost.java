/*
 * Submits a new store: its name and category, an address split into province, city, area and
 * street, a contact phone and a payment password, answered with the common Info reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 创建店铺; 未设置支付密码时 password 为新的支付密码
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String store_name;
    public String category;
    public String province;
    public String city;
    public String area;
    public String address;
    public String phone;
    public String password;

    public CreateStorePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
