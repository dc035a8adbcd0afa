/*
 * Holds paging counters, stillleft, a CollinglItem header and a list of GoodsItem entries.
 * group_activity_attach_id and member_id start as non-null strings and the list starts empty,
 * while collinglItem starts null.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.CollinglItem;
import com.lc.boyucable.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {

    public int code;
    public int current_page;
    public String message;
    public int per_page;
    public int stillleft;
    public int total;

    public CollinglItem collinglItem;

    public String group_activity_attach_id = "";
    public String member_id= "";

    public List<GoodsItem> list = new ArrayList<>();
}
