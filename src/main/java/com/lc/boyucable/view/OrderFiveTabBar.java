/*
 * Builds a horizontal bar of equal-width TextView tabs from a list of titles, numbered from 1.
 * initTab replaces all tabs, wires each click to select with its number, and then selects the
 * starting tab. select marks the chosen tab, colours it through ChangeUtils, and resets the others
 * to the default text colour, then calls the matching onClick1 to onClick6. Numbers outside 1 to 6
 * only change the look, so a seventh tab gets no callback.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 最多六个标签的标签栏: 选中的标签用主题色, 点击回调 onClick1 ~ onClick6
 */
public class OrderFiveTabBar extends LinearLayout {

    /**
     * One method per tab number. The callback is optional, and it fires on every select, including
     * re-selecting the current tab and the starting select in initTab.
     */
    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }

    private OnOrderFunctionCallBack callBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * @param select 开始选中第几个标签(从 1 起), 并回调它
     */
    public void initTab(List<String> titles, int select) {
        // Old tabs are removed first, so calling initTab again rebuilds the bar instead of
        // appending to it.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // The text size is scaled from a 28-unit design size by the screen helper.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(28));
            // Tab numbers start at 1 to match select and the onClickN methods, so the third title
            // is tab 3 and triggers onClick3.
            final int index = i + 1;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The callback must be set before initTab, or the starting tab's callback is skipped.
        select(select);
    }

    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so only tabs created by initTab may be children.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i + 1 == index);
            if (i + 1 == index) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        if (callBack == null) {
            return;
        }
        switch (index) {
            case 1:
                callBack.onClick1();
                break;
            case 2:
                callBack.onClick2();
                break;
            case 3:
                callBack.onClick3();
                break;
            case 4:
                callBack.onClick4();
                break;
            case 5:
                callBack.onClick5();
                break;
            case 6:
                callBack.onClick6();
                break;
        }
    }
}
