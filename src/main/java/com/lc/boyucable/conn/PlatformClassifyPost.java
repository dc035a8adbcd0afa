/*
 * Loads platform categories straight into ClassilyItem adapter rows. Info.list has no default
 * value, so it is null until it is filled.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 店铺主营项目(平台分类)列表
 */
@HttpInlet(Conn.STORE_PLATFORM_CLASSIFY)
public class PlatformClassifyPost extends BaseAsyPostForm<PlatformClassifyPost.Info> {

    public PlatformClassifyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public List<ClassilyItem> list;
    }
}
