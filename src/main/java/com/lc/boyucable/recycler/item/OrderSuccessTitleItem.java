/*
 * Payment-success header holding the goods type and amount, both as strings.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 支付成功页的头部: 商品类型(2 为代言人礼包)和支付金额
 */
public class OrderSuccessTitleItem extends Item {
    public String goodsType;
    public String money;

    public OrderSuccessTitleItem(String goodsType, String money) {
        this.goodsType = goodsType;
        this.money = money;
    }
}
