/*
 * Holds a status code and one page of CollageOrderItem records with paging counters; result starts
 * null, so its data list exists only once a ResultBean is set.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {

    public int code;
    public ResultBean result;

    public  class ResultBean
    {
        public int last_page;
        public int total;
        public int per_page;
        public int current_page;

        public List<CollageOrderItem> data = new ArrayList<>();

    }

}
