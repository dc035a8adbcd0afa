// Stand-in for the unserved SmartRefreshLayout 1.x library: a text footer showing the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A plain centered TextView in this stub, unlike the library's ClassicsFooter, which lays out an
 * arrow and a progress icon beside its text.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private int mState = -1;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        setTextSize(14);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        onStateChanged(RefreshLayout.STATE_NONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        switch (state) {
            case RefreshLayout.STATE_RELEASE:
                setText("释放立即加载");
                break;
            case RefreshLayout.STATE_WORKING:
                setText("正在加载...");
                break;
            case RefreshLayout.STATE_FINISH:
                setText("加载完成");
                break;
            default:
                setText("上拉加载更多");
        }
    }
}
