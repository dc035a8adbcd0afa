package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 地区; type 为级别: 1 省 2 市 3 区
 */
public class ExpressAddressItem extends Item {
    public int type;
    public String id;
    public String name;
}
