/*
 * Home screen response: code and message wrap a data object whose nav list starts empty and whose
 * is_gift is text.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据: 导航入口, is_gift 为 "1" 时弹出新人礼包
 */
public class HomeDataBean {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<NavBean> nav = new ArrayList<>();
        public String is_gift;

        /**
         * type 2: name 是商品分类 id; 其它 type 按 name 打开对应页面
         */
        public static class NavBean {
            /**
             * With no setters, these private fields can only be filled by code that writes fields
             * directly, such as a reflective JSON parser.
             */
            private int type;
            private String name, title, img;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
