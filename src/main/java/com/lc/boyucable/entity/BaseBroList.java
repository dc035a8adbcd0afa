/*
 * Builds a list of CollageingGroup entries, each holding at most two items, added one item at a
 * time.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {

    private CollageingGroup goodsItem;

    /**
     * Packs items in pairs: calls with a, b, then c marked last yield groups [a,b] and [c]. The
     * open group is appended only once it is full and another item arrives, or when isLast is
     * true.
     */
    public void add(CollageBroItem.CollageingGroupList item, boolean isLast) {
        if (goodsItem == null)
            goodsItem = new CollageingGroup();

        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }

        goodsItem.list.add(item);

        if (isLast) {
            add(goodsItem);
            goodsItem = null;
        }
    }
}
