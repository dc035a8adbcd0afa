/*
 * Holds paging counters, a ClssfyImageItem header and a list of this package's GoodItem entries,
 * which starts empty.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {

    public int code;
    public int current_page;
    public int per_page;
    public int total;

    public ClssfyImageItem clssfyImageItem;

    public List<GoodItem> list = new ArrayList<>();
}
