/*
 * One page of goods; list starts as an empty ArrayList, so it is never null unless replaced.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页商品
 */
public class GoodListInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public List<GoodsItem> list = new ArrayList<>();
}
