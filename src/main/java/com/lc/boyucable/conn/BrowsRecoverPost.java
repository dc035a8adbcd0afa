/*
 * Fetches a page of browsing records and builds the Info by hand instead of through Gson, mapping
 * record_goods_id, thumb_img and the other keys onto CollectGoodItem fields. A record gets a date
 * heading when its date differs from the record before it on the same page.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录(分页, 日期新的在前); 每天的第一条记录带日期标题(isdate)
 */
@HttpInlet(Conn.BROWSE_RECORDS)
public class BrowsRecoverPost extends BaseAsyPostForm<BrowsRecoverPost.Info> {

    public int page = 1;

    public BrowsRecoverPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public List<CollectGoodItem> list = new ArrayList<>();
        /**
         * 本页第一条、最后一条记录的日期, 翻页时用来判断下一页第一条是否还是同一天
         */
        public String currentPageFiestData = "";
        public String currentPageLastData = "";
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        // Without a result object, only code and TOAST are set; the list stays empty and both date
        // fields stay "".
        if (result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array yields an empty list.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject record = data.getJSONObject(i);
            CollectGoodItem item = new CollectGoodItem(null);
            item.collect_goods_id = record.optString("record_goods_id");
            item.goods_id = record.optString("goods_id");
            item.goods_name = record.optString("goods_name");
            item.file = record.optString("thumb_img");
            item.shop_price = record.optString("shop_price");
            item.date = record.optString("date");
            // Until the next line, currentPageLastData holds the previous record's date, so dates
            // A, A, B give headings true, false, true. The first record of every page is always
            // headed.
            item.isdate = i == 0 || !item.date.equals(info.currentPageLastData);
            info.currentPageLastData = item.date;
            info.list.add(item);
        }
        if (!info.list.isEmpty()) {
            info.currentPageFiestData = info.list.get(0).date;
        }
        return info;
    }
}
