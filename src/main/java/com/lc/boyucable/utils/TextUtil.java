/*
 * Treats null, empty and whitespace-only strings alike.
 */
package com.lc.boyucable.utils;

/**
 * 文字判断
 */
public class TextUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }
}
