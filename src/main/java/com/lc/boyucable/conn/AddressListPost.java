package com.lc.boyucable.conn;

import com.lc.boyucable.entity.AddressList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 收货地址列表
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPostForm<AddressList> {
    public int page = 1;

    public AddressListPost(AsyCallBack<AddressList> asyCallBack) {
        super(asyCallBack);
    }
}
