package com.lc.boyucable.conn;

import com.google.gson.Gson;
import com.lc.boyucable.entity.RefundDetailInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退款详情: 按 refund.status 决定显示哪些段
 */
@HttpInlet(Conn.REFUND_DETAILS)
public class RefundDetailsGet extends BaseAsyPostForm<RefundDetailInfo> {
    public String order_goods_id;

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        JSONObject refund = o.optJSONObject("refund");
        if (o.optInt("code") != 0 || refund == null) return null;
        RefundDetailInfo info = new RefundDetailInfo();
        info.phone = o.optString("phone");
        RefundDetailInfo.Refund r = new Gson().fromJson(refund.toString(), RefundDetailInfo.Refund.class);
        String s = r.status;
        info.refundDetailTitleItem = info.bottomItem = r;
        if (s.equals("2") || s.equals("3")) info.addressItem = r;
        if (s.equals("1")) info.revokeAndChangeItem = r;
        if ("1234".contains(s)) info.moneyItem = r;
        if (s.equals("2")) info.expressItem = r;
        if (s.equals("3")) info.exstateItem = r;
        if (s.equals("5")) info.failItem = info.amendApplicationItem = r;
        return info;
    }
}
