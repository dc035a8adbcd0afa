/*
 * Lists one store's categories. Info extends the shared entity Info and adds result, a list of
 * id-and-title pairs that starts empty.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class StoreClassifyPost extends BaseAsyPostForm<StoreClassifyPost.Info> {
    public String store_id;

    public StoreClassifyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public List<Classify> result = new ArrayList<>();
    }

    /**
     * One category: classify_id can be sent back as StoreGoodsPost.classify_id to filter goods.
     */
    public static class Classify {
        public String classify_id, title;
    }
}
