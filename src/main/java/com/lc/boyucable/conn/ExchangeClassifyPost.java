/*
 * Fetches the swap categories from the feedback type endpoint, so the same categories also serve
 * as report reasons.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.ExchangeClassifyResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 以物换物分类(也是举报的问题类型)
 */
@HttpInlet(Conn.FEED_BACK_TYPE)
public class ExchangeClassifyPost extends BaseAsyPostForm<ExchangeClassifyResult> {

    public ExchangeClassifyPost(AsyCallBack<ExchangeClassifyResult> asyCallBack) {
        super(asyCallBack);
    }
}
