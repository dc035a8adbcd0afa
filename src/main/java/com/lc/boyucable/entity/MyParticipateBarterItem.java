package com.lc.boyucable.entity;

/**
 * 我参与的换物: status 1 洽谈中 2 已成交 3 交易终止 4 等待联系; title 为分类名
 */
public class MyParticipateBarterItem {

    public String exchange_id;
    public int status;
    public String file;
    public String exchange_title;
    public String title;
}
