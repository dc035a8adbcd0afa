/*
 * Fetches one refund by order_goods_id and turns it into a RefundDetailInfo whose item fields
 * decide which sections the screen shows. The parser maps the refund object once with Gson and
 * assigns that same object to every slot its status allows. Slots left null are the sections that
 * do not apply.
 */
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
        // A non-zero code or a missing refund object yields null, and by then TOAST already holds
        // the message.
        if (o.optInt("code") != 0 || refund == null) return null;
        RefundDetailInfo info = new RefundDetailInfo();
        info.phone = o.optString("phone");
        RefundDetailInfo.Refund detail = new Gson().fromJson(refund.toString(), RefundDetailInfo.Refund.class);
        String status = detail.status;
        // The title and bottom sections are filled for every status.
        info.refundDetailTitleItem = info.bottomItem = detail;
        if (status.equals("2") || status.equals("3")) info.addressItem = detail;
        if (status.equals("1")) info.revokeAndChangeItem = detail;
        // moneyItem is set for statuses 1, 2, 3 and 4.
        if ("1234".contains(status)) info.moneyItem = detail;
        if (status.equals("2")) info.expressItem = detail;
        if (status.equals("3")) info.exstateItem = detail;
        // Status 5 fills both failItem and amendApplicationItem. Status 2, for comparison, fills
        // title, bottom, address, money and express.
        if (status.equals("5")) info.failItem = info.amendApplicationItem = detail;
        return info;
    }
}
