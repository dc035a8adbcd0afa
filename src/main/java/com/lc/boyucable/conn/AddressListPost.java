package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPostForm<AddressListPost.Info> {

    public AddressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public List<Address> list = new ArrayList<>();
    }
}
