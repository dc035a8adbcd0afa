/*
 * List item holding a title string, set through the constructor.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClssfyThreeTitleItem extends Item {
    public String title;

    public ClssfyThreeTitleItem(String title) {
        this.title = title;
    }
}
