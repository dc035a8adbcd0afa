/*
 * List item holding one advert image URL for the category panel.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/** 分类右侧顶部的广告图 */
public class ClssfyImageItem extends Item {
    public String img;

    public ClssfyImageItem(String img) {
        this.img = img;
    }
}
