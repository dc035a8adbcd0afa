/*
 * One group of items, typed as an Item so BaseBroList can store it; BaseBroList fills each group
 * with at most two entries.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {

    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();

}
