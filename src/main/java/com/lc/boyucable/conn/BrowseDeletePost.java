/*
 * Deletes browsing records by record_goods_id; a null id is left out of the form, which is not the
 * same as sending "".
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 删除浏览记录: record_goods_id 为 "a,b", "" 时清空全部
 */
@HttpInlet(Conn.BROWSE_RECORDS_DELETE)
public class BrowseDeletePost extends BaseAsyPostForm<Info> {

    public String record_goods_id;

    public BrowseDeletePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
