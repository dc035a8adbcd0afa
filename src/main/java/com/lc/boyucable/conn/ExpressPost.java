/*
 * Fetches tracking for a shipment and turns its trace list into view items: the first trace
 * becomes a LogisticsTopItem, the later ones LogisticsMiddleItem, and a LogisticsBottomItem closes
 * any list that is not empty. The header fields are copied from the reply as they stand.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.LogisticsDetailInfo;
import com.lc.boyucable.recycler.item.LogisticsBottomItem;
import com.lc.boyucable.recycler.item.LogisticsMiddleItem;
import com.lc.boyucable.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物流详情: 最新一条轨迹为 Top, 其余为 Middle, 最后是 Bottom
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPostForm<LogisticsDetailInfo> {
    public String express_number, express_value, order_id, type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.status = o.optInt("status");
        // Mirrors TOAST, so the info object and TOAST hold the same server text.
        info.message = TOAST;
        info.express_name = o.optString("express_name");
        info.express_number = o.optString("express_number");
        info.state = o.optString("state");
        info.file = o.optString("file");
        JSONArray traces = o.optJSONArray("list");
        for (int i = 0; traces != null && i < traces.length(); i++) {
            // LogisticsMiddleItem can be assigned to a LogisticsTopItem variable, so both item
            // kinds share one variable and one list; index 0 is the trace shown at the top.
            LogisticsTopItem item = i == 0 ? new LogisticsTopItem() : new LogisticsMiddleItem();
            item.context = traces.getJSONObject(i).optString("context");
            item.time = traces.getJSONObject(i).optString("time");
            info.list.add(item);
        }
        // Added only when traces exist; for example, three traces give Top, Middle, Middle,
        // Bottom, and no traces give an empty list.
        if (!info.list.isEmpty()) info.list.add(new LogisticsBottomItem());
        return info;
    }
}
