/*
 * Prefilled fields for editing one exchange, under data. Categories come both as ids and as
 * *_title labels. The wanted price is a start and end pair, and images arrive as one file string
 * plus a multiple_file list. subsidy_status is the only int.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.BaseModle;

import java.util.List;

public class ExchangeEditResult extends BaseModle {

    public ExchangeEditItem data;

    public class ExchangeEditItem {
        public String exchange_title;
        public String exchange_id;
        public String exchange_way;
        public String exchange_price;
        public String exchange_num;
        public String description;
        public String exchange_classify;
        public String exchange_attr;
        public String want_exchange_classify;
        public int subsidy_status;
        public String exchange_classify_title;
        public String want_exchange_classify_title;
        public String want_description;
        public String file;
        public String member_id;
        public List<String> multiple_file;
        public String want_price_end;
        public String want_price_start;
    }
}
