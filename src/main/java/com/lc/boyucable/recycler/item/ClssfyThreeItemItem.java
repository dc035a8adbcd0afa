/*
 * List item holding a group of categories, which starts out empty rather than null.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyThreeItemItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
}
