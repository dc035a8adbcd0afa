/*
 * A status code, a message and a result list of help entries; result has no default, so it may be
 * null.
 */
package com.lc.boyucable.entity;

import java.util.List;

/**
 * 帮助中心的条目
 */
public class HelpCenterList {

    public int code;
    public String message;
    public List<Help> result;

    public static class Help {
        public String id;
        public String title;
        public String content;
    }
}
