/*
 * A LinearLayout whose inflated children act as tabs. After inflation each child gets a click
 * handler that selects only that child and reports its position to the listener, and the first
 * child starts selected. Children added after inflation get no handler.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 积分商城的标签栏: 子 View 就是各个标签, 点击时选中它并回调它的位置。
 */
public class PointTabView extends LinearLayout {

    public interface OnTabSelectListener {
        void select(int positon);
    }

    private OnTabSelectListener listener;

    public PointTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // position is copied for each child so each lambda reports its own index. The listener
            // is read at click time, so it may be set before or after inflation.
            getChildAt(i).setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(j == position);
                }
                if (listener != null) {
                    listener.select(position);
                }
            });
        }
        if (getChildCount() > 0) {
            // The initial selection does not notify the listener.
            getChildAt(0).setSelected(true);
        }
    }
}
