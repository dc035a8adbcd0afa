/*
 * List item holding the hot-brand categories shown on the right side of the category page.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/** 分类右侧的热门品牌 */
public class ClssfyHotBrandItemItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
}
