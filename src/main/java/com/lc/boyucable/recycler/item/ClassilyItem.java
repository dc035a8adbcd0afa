/*
 * Category entry with an id, a title and a thumbnail.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 分类
 */
public class ClassilyItem extends Item {
    public String id;
    public String title;
    public String thumb;
}
