/*
 * Requests one page of favourites into CollectExChangeListResult; type is an int, so if left unset
 * it is posted as "0" rather than left out.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.httpresult.CollectExChangeListResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 收藏列表(type 2 换物)
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectExChangeListPost extends BaseAsyPostForm<CollectExChangeListResult> {

    public int page = 1;
    public int type;

    public CollectExChangeListPost(AsyCallBack<CollectExChangeListResult> asyCallBack) {
        super(asyCallBack);
    }
}
