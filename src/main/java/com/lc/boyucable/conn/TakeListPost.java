/*
 * Fetches a store's pickup points and parses them by hand into SelfLiftingItem objects, renaming
 * the server keys to the item's fields. The parser stores the message, returns null for a non-zero
 * code or a missing list, and otherwise returns one item per array element, in reply order.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺的自提点列表
 */
@HttpInlet(Conn.GOO_TAKE_STORE_LIST)
public class TakeListPost extends BaseAsyPostForm<List<SelfLiftingItem>> {
    public String store_id;

    public TakeListPost(AsyCallBack<List<SelfLiftingItem>> back) {
        super(back);
    }

    @Override
    protected List<SelfLiftingItem> parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        JSONArray array = o.optJSONArray("list");
        // A success code with an empty list array still returns an empty list, not null.
        if (o.optInt("code") != 0 || array == null) return null;
        List<SelfLiftingItem> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            SelfLiftingItem item = new SelfLiftingItem();
            // The key names differ from the field names: take_id becomes id, take_name becomes
            // name, and contacts_phone becomes phone. optString gives "" for a missing key.
            item.id = p.optString("take_id");
            item.store_id = p.optString("store_id");
            item.name = p.optString("take_name");
            item.phone = p.optString("contacts_phone");
            // The opening hours start_hours and end_hours go into start_time and end_time.
            item.start_time = p.optString("start_hours");
            item.end_time = p.optString("end_hours");
            item.address = p.optString("address");
            // Province, city and area are copied separately from the address line.
            item.province = p.optString("province");
            item.city = p.optString("city");
            item.area = p.optString("area");
            list.add(item);
        }
        return list;
    }
}
