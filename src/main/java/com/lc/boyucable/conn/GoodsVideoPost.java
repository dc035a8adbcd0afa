/*
 * Fetches the video for goods_id; the reply extends the shared Info with the video address and its
 * snapshot image.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品视频
 */
@HttpInlet(Conn.GET_GOODS_VIDEO)
public class GoodsVideoPost extends BaseAsyPostForm<GoodsVideoPost.Info> {
    public String goods_id;

    public GoodsVideoPost(AsyCallBack<GoodsVideoPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public String video, video_snapshot;
    }
}
