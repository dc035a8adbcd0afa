/*
 * Requests the coupon-center list of coupons that can be bought with points and turns the JSON
 * reply into adapter rows. @HttpInlet binds the class to Conn.COUPON_CENTER_EXCHANGE, the
 * constructor hands the callback to the BaseAsyPostForm base, and parser builds an Info from the
 * response. Each coupon becomes a CouponItem, wrapped in one of two row types depending on how
 * many remain to exchange.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.CouponFiveItem;
import com.lc.boyucable.recycler.item.CouponItem;
import com.lc.boyucable.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠券中心积分兑换
 */
@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {
    /**
     * Starts at the first page; the page the server reports back is stored separately in
     * Info.current_page.
     */
    public int page = 1;
    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null when code is nonzero. When code is 0 but result or data is missing, it returns
     * an Info with an empty list, and absent counts read as 0 through optInt.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        CouponCenterExchangePost.Info info = new CouponCenterExchangePost.Info();
        info.code = t.optInt("code");
        if (info.code==0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = jsonObject.optString("coupon_id");
                        couponItem.file = jsonObject.optString("file");
                        couponItem.title = jsonObject.optString("title");
                        couponItem.actual_price = jsonObject.optString("actual_price");
                        // The row's price is taken from the full_subtraction_price key, not from a
                        // key named price.
                        couponItem.price = jsonObject.optString("full_subtraction_price");
                        couponItem.exchange_num = jsonObject.optInt("exchange_num");
                        couponItem.integral= jsonObject.optString("integral");
                        // 还有可兑换数量与已兑完使用不同的条目样式
                        if (couponItem.exchange_num>0){
                            // With exchange_num 3 the coupon becomes a CouponFiveItem; with 0, or
                            // with a missing key that optInt reads as 0, it becomes a
                            // CouponSixItem.
                            CouponFiveItem couponFiveItem=new CouponFiveItem();
                            couponFiveItem.couponItem=couponItem;
                            info.list.add(couponFiveItem);
                        }else {
                            CouponSixItem couponSixItem=new CouponSixItem();
                            couponSixItem.couponItem=couponItem;
                            info.list.add(couponSixItem);
                        }

                    }

                }
            }
            return info;
        }
        return null;
    }


    /**
     * An inner, non-static class, so each Info needs an enclosing instance, which parser has
     * because it runs on one. Rows keep the order of the data array.
     */
    public class Info {
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
        public String message;
    }
}
