/*
 * A tab strip for a ViewPager. bind builds one centered TextView per title inside a LinearLayout
 * that fills this view. Tapping a tab jumps the pager to that page without animation and then
 * calls select. select recolors the tabs by index, so it only has an effect after bind has built
 * them, and bind ends by selecting the pager's current page.
 */
package com.lc.boyucable.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页签条: 每个标题一个页签, 点击切换 ViewPager, 选中的页签加粗变色
 */
public class MagicIndicator extends FrameLayout {

    private final LinearLayout tabs;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setGravity(Gravity.CENTER);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bind(final ViewPager pager, String... titles) {
        // Clearing first lets bind run again with new titles without the old tabs staying in the
        // strip.
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView t = new TextView(getContext());
            t.setText(titles[i]);
            t.setGravity(Gravity.CENTER);
            t.setPadding(24, 0, 24, 0);
            final int page = i;
            t.setOnClickListener(v -> {
                pager.setCurrentItem(page, false);
                select(page);
            });
            tabs.addView(t, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(pager.getCurrentItem());
    }

    public void select(int page) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView t = (TextView) tabs.getChildAt(i);
            // Every tab is visited, so only the tab whose index equals page ends up selected. A
            // page outside 0 to count-1 leaves no tab selected.
            t.setSelected(i == page);
            t.setTextColor(i == page ? 0xffe4393c : 0xff666666);
        }
    }
}
