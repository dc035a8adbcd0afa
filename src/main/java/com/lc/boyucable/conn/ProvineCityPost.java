/*
 * Loads one level of regions as ExpressAddressItem rows. The caller sets type to the wanted level
 * and parent_id to the region above, so a province id with type 2 returns that province's cities.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 省市区列表: parent_id 下一级的地区, type 为要取的级别(1 省 2 市 3 区)
 */
@HttpInlet(Conn.CITY_LIST)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {

    public int type;
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public List<ExpressAddressItem> list;
    }
}
