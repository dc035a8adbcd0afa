/*
 * Provides the list's select-all bar as a plain LinearLayout with only the inflating constructor
 * and no added behaviour.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表底部的全选栏
 */
public class AllBarBottomView extends LinearLayout {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
