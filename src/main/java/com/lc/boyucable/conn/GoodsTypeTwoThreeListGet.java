/*
 * Builds the right-hand category panel as one ordered list of view items. The list starts with an
 * optional banner image. Next come either a title and a grid for each subcategory, or, when type
 * is "2", a single grid of the subcategories themselves. A hot brand grid closes the list. The
 * item helper maps both category and brand entries into ClassilyItem.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.ClassfyRightInfo;
import com.lc.boyucable.recycler.item.ClassilyItem;
import com.lc.boyucable.recycler.item.ClssfyHotBrandItemItem;
import com.lc.boyucable.recycler.item.ClssfyImageItem;
import com.lc.boyucable.recycler.item.ClssfyThreeItemItem;
import com.lc.boyucable.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类右侧: 广告图, 每个下级分类的标题和它的下一级宫格(type 为 "2" 时下级分类本身是宫格), 热门品牌
 */
@HttpInlet(Conn.THREE_CLASSFY_LIST)
public class GoodsTypeTwoThreeListGet extends BaseAsyPostForm<ClassfyRightInfo> {
    /**
     * The parser reads type, so set it before the request runs.
     */
    public String parent_id, type, classify_adv_id;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = object.optInt("code");
        // The banner is added only when the adv string is not empty.
        if (!object.optString("adv").isEmpty()) {
            info.list.add(new ClssfyImageItem(object.optString("adv")));
        }
        JSONArray list = object.optJSONArray("list");
        // Collects entries only in type "2" mode; otherwise it stays empty and is skipped at the
        // end.
        ClssfyThreeItemItem grid = new ClssfyThreeItemItem();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            if ("2".equals(type)) {
                grid.list.add(item(o));
                continue;
            }
            // For example, two subcategories with three and zero children give Title, Grid(3),
            // Title, Grid(0); an empty grid is still added.
            info.list.add(new ClssfyThreeTitleItem(o.optString("title")));
            ClssfyThreeItemItem three = new ClssfyThreeItemItem();
            JSONArray sub = o.optJSONArray("list");
            for (int j = 0; sub != null && j < sub.length(); j++) {
                three.list.add(item(sub.getJSONObject(j)));
            }
            info.list.add(three);
        }
        if (!grid.list.isEmpty()) {
            info.list.add(grid);
        }
        JSONArray brands = object.optJSONArray("brand");
        // Brands go last, and only when there is at least one.
        if (brands != null && brands.length() > 0) {
            ClssfyHotBrandItemItem hot = new ClssfyHotBrandItemItem();
            for (int i = 0; i < brands.length(); i++) {
                hot.list.add(item(brands.getJSONObject(i)));
            }
            info.list.add(hot);
        }
        return info;
    }

    private static ClassilyItem item(JSONObject o) {
        ClassilyItem item = new ClassilyItem();
        // Category entries carry goods_classify_id and brand entries carry brand_id; the fallback
        // lets one method read both, and thumb falls back to img in the same way.
        item.id = o.optString("goods_classify_id", o.optString("brand_id"));
        item.title = o.optString("title");
        item.thumb = o.optString("thumb", o.optString("img"));
        return item;
    }
}
