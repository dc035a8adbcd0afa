/*
 * Paged list of the user's reviews. page starts at 1 and type at "0", so an untouched request asks
 * for the first page of all reviews.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MyEvaluateInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我的评价: type "0" 全部, "1" 有图
 */
@HttpInlet(Conn.MY_EVALUATE_LIST)
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {

    public int page = 1;
    public String type = "0";

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> asyCallBack) {
        super(asyCallBack);
    }
}
