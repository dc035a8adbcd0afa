/*
 * Header item for the invitation page, holding an int count and a money string.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请页的头部: 已邀请人数和得到的红包总额
 */
public class InvitationTitleItem extends Item {
    public int count;
    public String money;

    public InvitationTitleItem(int count, String money) {
        this.count = count;
        this.money = money;
    }
}
