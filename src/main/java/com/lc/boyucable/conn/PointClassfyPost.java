/*
 * Parameterless request for the points-mall categories, delivered to the callback as a
 * PointClassfyModel.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.PointClassfyModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 积分商城分类
 */
@HttpInlet(Conn.SIGN_CLASSFY)
public class PointClassfyPost extends BaseAsyPostForm<PointClassfyModel> {
    public PointClassfyPost(AsyCallBack<PointClassfyModel> asyCallBack) {
        super(asyCallBack);
    }
}
