/*
 * Extends OrderFiveTabBar with a white background and an underline on the selected tab.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 页签栏(最多六个): 同 OrderFiveTabBar, 选中的页签另带下划线
 */
public class OrderFiveTabBar2 extends OrderFiveTabBar {

    public OrderFiveTabBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffffffff);
    }

    /**
     * 显示 titles 的第 0 到 last 个页签, 选中第一个并回调 onClick1
     */
    @Override
    public void initTab(List<String> titles, int last) {
        // Keeps at most last + 1 titles and never more than six, and always starts on tab 1. Eight
        // titles with last 3 show four tabs.
        super.initTab(titles.subList(0, Math.min(Math.min(last + 1, titles.size()), 6)), 1);
    }

    @Override
    public void select(int index) {
        // The parent fires its callback before the underline is updated, so during the callback
        // the old tab is still underlined.
        super.select(index);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setPaintFlags(i + 1 == index ? tab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    : tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
