package com.lc.boyucable.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.utils.ChangeUtils;

import java.util.List;

/**
 * 页签栏(最多六个): 选中的页签文字为主题色并带下划线, 点击第 n 个回调 onClickn
 */
public class OrderFiveTabBar2 extends LinearLayout {

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }

    private OnOrderFunctionCallBack callBack;

    public OrderFiveTabBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffffffff);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 显示 titles 的第 0 到 last 个页签, 选中第一个并回调 onClick1
     */
    public void initTab(List<String> titles, int last) {
        removeAllViews();
        for (int i = 0; i <= last && i < titles.size() && i < 6; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 25f);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (getChildCount() > 0)
            select(0);
    }

    private void select(int index) {
        int main = ChangeUtils.getMainColor(getContext());
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == index ? main : 0xff333333);
            tab.setPaintFlags(i == index ? tab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    : tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        if (callBack == null)
            return;
        switch (index) {
            case 0: callBack.onClick1(); break;
            case 1: callBack.onClick2(); break;
            case 2: callBack.onClick3(); break;
            case 3: callBack.onClick4(); break;
            case 4: callBack.onClick5(); break;
            default: callBack.onClick6(); break;
        }
    }
}
