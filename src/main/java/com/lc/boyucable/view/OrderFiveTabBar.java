package com.lc.boyucable.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 最多六个标签的标签栏, 点第 n 个标签回调 onClickn。
 */
public class OrderFiveTabBar extends LinearLayout {

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }

    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * 一个标题一个标签, 然后选中第 select 个(从 1 数起)。
     */
    public void initTab(List<String> titles, int select) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(28));
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(select - 1);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.main_color : R.color.text_black));
        }
        if (onOrderFunctionCallBack == null) {
            return;
        }
        switch (index) {
            case 0:
                onOrderFunctionCallBack.onClick1();
                break;
            case 1:
                onOrderFunctionCallBack.onClick2();
                break;
            case 2:
                onOrderFunctionCallBack.onClick3();
                break;
            case 3:
                onOrderFunctionCallBack.onClick4();
                break;
            case 4:
                onOrderFunctionCallBack.onClick5();
                break;
            case 5:
                onOrderFunctionCallBack.onClick6();
                break;
        }
    }
}
