/*
 * Holds a status code and one page of ShopListItem records with paging counters; result and its
 * list both start non-null.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {

    public int code;
    public ResultBean result = new ResultBean();


        public class ResultBean {
            public int last_page;
            public int total;
            public int per_page;
            public int current_page;
            public List<ShopListItem> data = new ArrayList<>();
}
}
