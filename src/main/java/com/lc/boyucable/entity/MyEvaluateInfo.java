/*
 * A paged list with total, current_page and per_page at the top level, not in a nested page. Each
 * Evaluate has an int star and a picArr that starts empty.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表(分页): 我的评价, 以及按评价状态列出的已购商品
 */
public class MyEvaluateInfo {

    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<Evaluate> list = new ArrayList<>();

    public static class Evaluate {
        public String evaluate_id;
        public String order_goods_id;
        public String goods_name;
        public String thumb_img;
        public String shop_price;
        public String content;
        /**
         * The only int in an evaluation; every other value, price and time included, is text.
         */
        public int star;
        public List<String> picArr = new ArrayList<>();
        public String create_time;
    }
}
