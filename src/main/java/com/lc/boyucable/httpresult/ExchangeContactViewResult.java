/*
 * One contact entry of an exchange, read from data. exchange_id links it to its exchange, and
 * status is its only int field.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.BaseModle;

public class ExchangeContactViewResult extends BaseModle {

    public ExchangeContactViewItem data;

    public class ExchangeContactViewItem {
        public String exchange_contact_id;
        public String exchange_id;
        public String exchange_contact_title;
        public String exchange_contact_intro;
        public String exchange_contact_price;
        public String exchange_contact_tel;
        public String exchange_num;
        public int status;
    }
}
