/*
 * Reuses OrderFunctionBar unchanged as the order detail button bar, adding only the inflating
 * constructor.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 订单详情底部的按钮栏, 与订单列表的 OrderFunctionBar 相同
 */
public class OrderDetailFunctionBar extends OrderFunctionBar {

    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
