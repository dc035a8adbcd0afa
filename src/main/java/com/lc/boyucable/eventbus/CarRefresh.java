/*
 * A refresh event whose only content is an int type set at construction.
 */
package com.lc.boyucable.eventbus;

/**
 * 购物车需要刷新
 */
public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
