/*
 * An event carrying the animation's start view, plus a caller-chosen int type and an untyped data
 * object.
 */
package com.lc.boyucable.eventbus;

import android.view.View;

/**
 * 加入购物车成功后的动画事件：view 是动画的起点（商品图片）
 */
public class AddCarAnim {

    public View view;

    public int type;

    public Object data;

    public AddCarAnim(View view, int type, Object data) {
        this.view = view;
        this.type = type;
        this.data = data;
    }
}
