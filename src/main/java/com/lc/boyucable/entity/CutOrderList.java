/*
 * Holds a status code and one page of CutOrderItem records with paging counters; result starts
 * null until set.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {

    public int code;
    public ResultBean result;


        public  class ResultBean
    {
        public int last_page;
        public int total;
        public int per_page;
        public int current_page;

        public List<CutOrderItem> data = new ArrayList<>();

    }
}
