package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情: 按退款状态出现的各段(为 null 的段不显示), 各段都看同一份 Refund
 */
public class RefundDetailInfo {
    public String phone;
    public Refund refundDetailTitleItem, addressItem, revokeAndChangeItem, moneyItem, expressItem,
            exstateItem, failItem, amendApplicationItem, bottomItem;

    /**
     * status: 1 待商家处理, 2 商家同意退货(待寄回), 3 已寄回(待退款), 4 退款成功, 5 商家拒绝, 6 已撤销;
     * type: 1 仅退款, 2 退货退款
     */
    public static class Refund {
        public String order_goods_id, status, type, reason, money, apply_time, refund_number, fail_reason;
        public String return_name, return_phone, return_address, express_name, express_value, express_number;
        public String goods_name, file, attr, price;
        public int number;
        public List<String> pictures = new ArrayList<>();
    }
}
