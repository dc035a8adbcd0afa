/*
 * An event with one int type, set at construction, that names the tab to show.
 */
package com.lc.boyucable.eventbus;

/**
 * 我的收藏切换页签：0 商品，1 置换
 */
public class CollactionItem {

    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
