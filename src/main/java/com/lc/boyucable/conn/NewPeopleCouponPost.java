/*
 * Fetches the newcomer gift: the total money as a string and the coupons as CouponItem rows, ready
 * to bind in a list.
 */
package com.lc.boyucable.conn;

import com.google.gson.annotations.SerializedName;
import com.lc.boyucable.recycler.item.CouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.ArrayList;
import java.util.List;

/**
 * 新人大礼包的优惠券和总金额(已领过为空)
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewPeopleCouponPost extends BaseAsyPostForm<NewPeopleCouponPost.Info> {
    public NewPeopleCouponPost(AsyCallBack<NewPeopleCouponPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String money;
        @SerializedName("list")
        public List<CouponItem> baseArrayList = new ArrayList<>();
    }
}
