/*
 * Sends feedback text with a type; setting exchange_id turns it into a report against that swap,
 * using the categories from ExchangeClassifyPost.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 意见反馈 / 举报换物(带 exchange_id)
 */
@HttpInlet(Conn.SETTING_FEEDBACK)
public class FeedBackPost extends BaseAsyPostForm<Info> {

    public String type;
    public String content;
    public String exchange_id;

    public FeedBackPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
