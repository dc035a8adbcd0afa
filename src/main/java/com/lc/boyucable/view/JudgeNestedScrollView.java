/*
 * A NestedScrollView that can report whether it is scrolled to the end of its first child.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 能告知是否滚到底部的 NestedScrollView(店铺页加载更多、回到顶部)
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isBottom() {
        // An empty view counts as at the bottom. Otherwise the scroll offset plus the visible
        // height must reach the child's height, for example 1400 + 600 ≥ 2000.
        return getChildCount() == 0 || getScrollY() + getHeight() >= getChildAt(0).getHeight();
    }
}
