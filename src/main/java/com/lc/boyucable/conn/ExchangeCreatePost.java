/*
 * Publishes a swap whose content is carried in exchange_hall, answered with the common Info reply.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发布换物; 带 exchange_id 时为编辑
 */
@HttpInlet(Conn.EXCHANGE_CREATE)
public class ExchangeCreatePost extends BaseAsyPostForm<Info> {

    public String exchange_hall;
    /**
     * Leave it unset to create a new swap; set it to edit an existing one.
     */
    public String exchange_id;

    public ExchangeCreatePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
