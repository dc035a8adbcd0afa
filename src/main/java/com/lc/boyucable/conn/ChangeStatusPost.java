/*
 * Sets the status of one participant record, exchange_contact_id, on an exchange; status is posted
 * as a string code.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发布者变更参与人员状态: 1 洽谈中 2 已成交 3 交易终止
 */
@HttpInlet(Conn.EXCHANGE_CHANGE_STATUS)
public class ChangeStatusPost extends BaseAsyPostForm<Info> {

    public String exchange_contact_id;
    public String status;

    public ChangeStatusPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
