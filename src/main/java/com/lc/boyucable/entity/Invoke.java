/*
 * A code and message plus a data object whose two values are both strings, so is_open is compared
 * as text.
 */
package com.lc.boyucable.entity;

/**
 * 推广入口的返回: data.is_open "1" 为开启, data.app_click 为要去的页面
 */
public class Invoke {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String is_open;
        public String app_click;
    }
}
