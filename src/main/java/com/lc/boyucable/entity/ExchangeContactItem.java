/*
 * Every field, counts and prices included, is a public String with no default, so unset fields
 * stay null.
 */
package com.lc.boyucable.entity;

/**
 * 参与换物时以 JSON 提交的内容(exchange_contact)
 */
public class ExchangeContactItem {

    public String member_id;
    public String exchange_id;
    public String exchange_num;
    public String exchange_contact_title;
    public String exchange_contact_price;
    public String exchange_contact_tel;
    public String exchange_contact_intro;
}
