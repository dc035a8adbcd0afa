/*
 * Three levels nest here: result is a page, its data holds articles, and each article holds goods.
 * Both lists start empty rather than null.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺动态(store/article_list 的一页): 每条动态带它的相关商品
 */
public class HotDetailsBean {
    public int code;
    public String message;
    public Page result;

    public static class Page {
        public int current_page, last_page;
        public List<ResultBean> data = new ArrayList<>();
    }

    public static class ResultBean {
        public String article_id, title, content;
        public List<GoodsBean> goods = new ArrayList<>();

        /**
         * 商品行(店铺商品列表同用)
         */
        public static class GoodsBean {
            public String goods_id, goods_name, file, price;
            /**
             * The only numeric field in a goods row; price stays text.
             */
            public int sales;
        }
    }
}
