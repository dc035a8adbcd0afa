package com.lc.boyucable.entity;

/**
 * 会员卡。mark + rank_name 是等级, pay_state 为 0 时还没有设置支付密码。
 */
public class MemBerCard {
    public String nickname;
    public String mark;
    public String rank_name;
    public String card_number;
    public String usable_money;
    public String pay_state;
}
