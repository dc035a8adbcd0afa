/*
 * Detail of one exchange, built on BaseModle rather than BaseDataResult. The exchange itself sits
 * under data, and three is_star fields sit beside it. The exchange lists its entries as people and
 * its images as multiple_file. Nearly every field is a String; the exception is PeopleItem.status,
 * an int.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.BaseModle;

import java.util.List;

public class ExchangeChangeViewResult extends BaseModle {

    public ExchangeChangeViewItem data;
    public String is_star;
    public String is_star_goodsname;
    public String is_star_goodsprice;

    public class ExchangeChangeViewItem {
        public String collect;
        public String exchange_id;
        public String username;
        public String phone;
        public String member_id;
        public String avatar;
        public String status;
        public String review_status;
        public String is_finish;
        public String exchange_way;
        public String exchange_title;
        public String create_time;
        public String description;
        public String want_description;
        public String click_is;
        public String is_pay;
        /**
         * Entries keyed by exchange_contact_id, each carrying a title, a price, a username, an int
         * status and a creation time.
         */
        public List<PeopleItem> people;
        public List<String> multiple_file;
    }

    public class PeopleItem {
        public String exchange_contact_title;
        public String exchange_contact_id;
        public String exchange_contact_price;
        public String username;
        public int status;
        public String create_time;
    }
}
