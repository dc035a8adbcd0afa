/*
 * Logistics company entry holding a display name and a code value.
 */
package com.lc.boyucable.recycler.item;

/**
 * 物流公司: 名称和编码
 */
public class Company {
    public String name, value;
}
