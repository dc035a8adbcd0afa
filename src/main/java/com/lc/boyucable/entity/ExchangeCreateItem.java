/*
 * Holds the exchange form as public String fields with no defaults, so any field left unset stays
 * null. The wanted price range is two separate strings, and subsidy_status is text as well.
 */
package com.lc.boyucable.entity;

/**
 * 发布/编辑换物时以 JSON 提交的内容(exchange_hall); file 缩略图地址, multiple_file 逗号隔开的图片地址
 */
public class ExchangeCreateItem {

    public String exchange_classify;
    public String member_id;
    public String exchange_title;
    public String exchange_way;
    public String exchange_num;
    public String exchange_price;
    public String exchange_attr;
    public String description;
    public String want_exchange_classify;
    public String want_price_start;
    public String want_price_end;
    public String want_description;
    public String subsidy_status;
    public String file;
    public String multiple_file;
}
