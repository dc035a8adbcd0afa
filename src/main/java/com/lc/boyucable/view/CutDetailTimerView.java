/*
 * Counts down from a number of seconds on the UI thread. Each tick shows the current value and,
 * while time remains, decrements it and reposts itself one second later. start cancels any running
 * tick before resetting, and detaching from the window cancels it as well.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 砍价倒计时: 每秒减一, 显示 "HH:mm:ss", 到 0 显示 "已结束"。
 */
public class CutDetailTimerView extends AppCompatTextView {

    private long remain;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (remain > 0) {
                remain--;
                postDelayed(this, 1000);
            }
        }
    };

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 从 seconds 秒开始倒数
     */
    public void start(long seconds) {
        removeCallbacks(tick);
        remain = seconds;
        // The first tick runs at once so the text updates right away. start(3661) shows 01:01:01
        // now and 01:01:00 a second later.
        tick.run();
    }

    private void show() {
        // Zero or negative values show the ended text. Hours are not capped, so 100 hours prints
        // as 100:00:00.
        setText(remain > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", remain / 3600, remain / 60 % 60, remain % 60) : "已结束");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
