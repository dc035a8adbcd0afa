/*
 * Two strings, title and content, with no defaults.
 */
package com.lc.boyucable.entity;

/**
 * 店铺服务标签(正品保障 ...): 标题和说明
 */
public class TagEntity {
    public String title;
    public String content;
}
