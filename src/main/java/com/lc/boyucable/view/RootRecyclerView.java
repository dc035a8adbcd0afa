/*
 * A RecyclerView subclass with only the inflating constructor and no added behaviour.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页的外层列表
 */
public class RootRecyclerView extends RecyclerView {
    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
