/*
 * Red packet with validity times and a selection flag, which defaults to false.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 红包
 */
public class RedPocketItem extends Item {
    public String id, title, actual_price, start_time, end_time;
    public boolean isChoose;

    public RedPocketItem(Object owner) {
    }
}
