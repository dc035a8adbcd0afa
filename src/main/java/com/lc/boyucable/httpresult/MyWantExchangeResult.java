/*
 * One page of MyParticipateBarterItem entries under data. The inner data field holds the items,
 * and the outer one holds the paging block.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.MyParticipateBarterItem;

import java.util.List;

public class MyWantExchangeResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int current_page;

        public int per_page;
        public int total;
        public int last_page;
        public List<MyParticipateBarterItem> data;
    }
}
