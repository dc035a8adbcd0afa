/*
 * Attaches an address to a lottery order. The caller sets both ids before sending, and the reply
 * is the shared Info type.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 设置中奖实物的收货地址
 */
@HttpInlet(Conn.LOTTERY_SET_ADDRES)
public class LotterySetAddressPost extends BaseAsyPostForm<Info> {
    public String activity_order_id;
    public String member_address_id;

    public LotterySetAddressPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
