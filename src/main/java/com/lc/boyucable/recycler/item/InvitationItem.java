/*
 * Invited person's row: nickname, avatar, time and money, all kept as raw strings.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请到的人和得到的红包
 */
public class InvitationItem extends Item {
    public String nickname;
    public String avatar;
    public String create_time;
    public String money;
}
