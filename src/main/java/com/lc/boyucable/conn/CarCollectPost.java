/*
 * Moves a cart line into favourites, posting the inherited cart_id, and unique_id when set, to its
 * own path.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车移至收藏
 */
@HttpInlet(Conn.CAR_MOVE_COLLECT)
public class CarCollectPost extends CarAddNumberPost {

    public CarCollectPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
