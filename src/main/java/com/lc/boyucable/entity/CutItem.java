/*
 * One bargain record as plain data. All fields are public and set from outside. Prices and status
 * are strings; only remain is a long.
 */
package com.lc.boyucable.entity;

import java.util.List;

/**
 * 砍价商品或我的一个砍价。status: 1 砍价中 / 2 砍价成功 / 3 砍价失败; remain: 剩余秒数;
 * nickname/avatar: 发起人; cut_money: 已砍; need_money: 还差; helpers: 帮砍的好友; goods_id/products_id: 砍价的商品。
 */
public class CutItem {
    public String id;
    public String cut_activity_id;
    public String goods_id;
    public String products_id;
    public String title;
    public String file;
    public String shop_price;
    public String floor_price;
    public String current_price;
    public String status;
    public String is_pay;
    public long remain;
    public String nickname;
    public String avatar;
    public String cut_money;
    public String need_money;
    public String rule;
    /**
     * No default list is created, so this stays null unless it is assigned.
     */
    public List<Helper> helpers;

    /**
     * One helper entry, with nickname, avatar and money all kept as text.
     */
    public static class Helper {
        public String nickname;
        public String avatar;
        public String money;
    }
}
