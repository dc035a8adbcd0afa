/*
 * One page of collected exchange items, with paging counters next to the item list.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.CollectExChangeItem;

import java.util.List;

public class CollectExChangeListResult extends BaseDataResult {

    /**
     * The payload sits under the result key, not data as in ExchangeListResult.
     */
    public ResultData result;

    public class ResultData {
        public int current_page;

        public int per_page;
        public int total;
        public int last_page;
        public List<CollectExChangeItem> data;
    }
}
