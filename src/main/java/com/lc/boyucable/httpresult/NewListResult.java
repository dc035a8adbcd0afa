/*
 * One page of NewsTypeItem entries with the usual paging counters. The key is result, not data.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.NewsTypeItem;

import java.util.List;

public class NewListResult extends BaseDataResult {

    public ResultData result;

    public class ResultData {
        public int current_page;

        public int per_page;
        public int total;
        public int last_page;
        public List<NewsTypeItem> data;
    }
}
