/*
 * Loads the top level categories for the category screen. It parses each list entry by hand into
 * ClassFyOneItem rows and records the level flag that picks the layout.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.ClassfyFragmentInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类左侧的一级分类, level 为 "0" 时一级分类以宫格显示
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class GoodsTypeLeftListGet extends BaseAsyPostForm<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = object.optInt("code");
        // Falls back to "0", the grid layout, when the reply has no level.
        info.level = object.optString("level", "0");
        JSONArray list = object.optJSONArray("list");
        // A missing list adds no rows instead of failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            // ClassFyOneItem is an inner class, so each row is created through the info object
            // that owns it.
            ClassfyFragmentInfo.ClassFyOneItem item = info.new ClassFyOneItem();
            item.goods_classify_id = o.optString("goods_classify_id");
            item.title = o.optString("title");
            item.thumb = o.optString("thumb");
            item.adv_id = o.optString("adv_id");
            info.classFyOneItems.add(item);
        }
        return info;
    }
}
