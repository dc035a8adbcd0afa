/*
 * Three refund requests share this file. The outer class submits a new application. Again inherits
 * every field and only swaps the endpoint through its own @HttpInlet, for amending or
 * resubmitting. Express is a separate form carrying just the goods id and the return shipment
 * details. All three reply with the shared Info type.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款(type 1 仅退款, 2 退货退款), goods_status 1 已收到货; 凭证图片 picArr
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class RefundMoneyPost extends BaseAsyPostForm<Info> {
    public String order_goods_id, type, reason, money, goods_status;
    /**
     * Starts as an empty list of image files, to be filled before sending.
     */
    public List<File> picArr = new ArrayList<>();

    public RefundMoneyPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * 修改申请 / 被拒绝后再提交
     */
    @HttpInlet(Conn.ORDER_RETURN)
    public static class Again extends RefundMoneyPost {
        /**
         * Adds no fields or logic; only the class annotation differs from RefundMoneyPost.
         */
        public Again(AsyCallBack<Info> back) {
            super(back);
        }
    }

    /**
     * 商家同意退货后填写寄回的物流
     */
    @HttpInlet(Conn.ORDER_RETURN_REFUND)
    public static class Express extends BaseAsyPostForm<Info> {
        /**
         * Only these three fields apply, because Express does not extend RefundMoneyPost.
         */
        public String order_goods_id, express_value, express_number;

        public Express(AsyCallBack<Info> back) {
            super(back);
        }
    }
}
