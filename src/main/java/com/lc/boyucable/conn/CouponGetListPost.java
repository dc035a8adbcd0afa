/*
 * Lists one page of free coupons from the coupon centre, parsed into the generic PageList of
 * CouponItem rows.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.PageList;
import com.lc.boyucable.recycler.item.CouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 领券中心的免费优惠券
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponGetListPost extends BaseAsyPostForm<PageList<CouponItem>> {
    /**
     * One-based page index.
     */
    public int page = 1;

    public CouponGetListPost(AsyCallBack<PageList<CouponItem>> asyCallBack) {
        super(asyCallBack);
    }
}
