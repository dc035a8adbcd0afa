/*
 * A generic paging wrapper whose result and data list both start non-null.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的返回: {code, message, result{total, per_page, current_page, last_page, data}}
 */
public class PageList<T> {
    public int code;
    public String message;
    public Page<T> result = new Page<>();

    public static class Page<T> {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<T> data = new ArrayList<>();

        /**
         * 后面还有没有下一页
         */
        public boolean hasMore() {
            // Compares the total with the items covered so far; for example, total 25 and per_page
            // 10 gives true on page 2 (20 covered) and false on page 3 (30 covered).
            return total > current_page * per_page;
        }
    }
}
