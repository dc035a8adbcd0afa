/*
 * Lays children out left to right and wraps to a new row when the next child would pass the right
 * padding edge, with space pixels between items and between rows. onMeasure and onLayout repeat
 * the same walk, so the measured height matches where children are placed. Each row is as tall as
 * its tallest child, and children are top-aligned.
 */
package com.lc.boyucable.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子控件从左到右排, 一行放不下就换行
 */
public class MyFlowLayout extends ViewGroup {

    /**
     * 子控件之间的间距(px)
     */
    protected int space = 16;

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 lets a child wider than the row sit on a row by itself instead of leaving an
            // empty row. With width 300, space 16, and children 200 and 150, the second child
            // wraps because 216 + 150 > 300.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The width is taken from the spec as given. The height is the row total plus padding,
        // fitted to the height spec by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            // Positions are offset by the padding, and each child keeps its measured size.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
