// Stand-in for the unserved SmartRefreshLayout 1.x library: a text header showing the pull state and the last update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A bare TextView here, unlike the library's ClassicsHeader with its arrow and progress icon.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    /**
     * Kept only in memory, null until a first finish; the library stores it in SharedPreferences.
     */
    private Date mLastTime;
    private int mState = -1;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        setTextSize(14);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        onStateChanged(RefreshLayout.STATE_NONE);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        return this;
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
        String title;
        switch (state) {
            case RefreshLayout.STATE_RELEASE:
                title = "释放立即刷新";
                break;
            case RefreshLayout.STATE_WORKING:
                title = "正在刷新...";
                break;
            case RefreshLayout.STATE_FINISH:
                title = "刷新完成";
                mLastTime = new Date();
                break;
            default:
                title = "下拉可以刷新";
        }
        setText(mLastTime == null ? title : title + "\n" + mTimeFormat.format(mLastTime));
    }
}
