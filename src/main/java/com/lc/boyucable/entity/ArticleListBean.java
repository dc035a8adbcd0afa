/*
 * Holds a status code and a page of ShopDynimicItem entries with paging counters; result starts
 * null, while its data list starts empty.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;


        /**
         * Static, unlike the nested result types of the sibling holders, so it can be created
         * without an ArticleListBean instance.
         */
        public static class ResultBean {

            public int total;
            public int per_page;
            public int current_page;
            public int last_page;
            public List<ShopDynimicItem> data = new ArrayList<>();

        }

}
