/*
 * A pickup point with every value, opening times and week included, kept as a string.
 */
package com.lc.boyucable.entity;

/**
 * 自提点
 */
public class SelfLiftingItem {
    public String id, store_id, name, contacts_name, phone, start_time, end_time, week, address, province, city, area;
}
