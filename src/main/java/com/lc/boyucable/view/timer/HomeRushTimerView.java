/*
 * Shows the time left until the next full hour as hh:mm:ss. The value is recomputed from the clock
 * once a second while the view is attached, and detaching removes the pending tick.
 */
package com.lc.boyucable.view.timer;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * 首页抢购的倒计时: 距本场(整点)结束的时:分:秒, 每秒刷新
 */
public class HomeRushTimerView extends AppCompatTextView {
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Calendar c = Calendar.getInstance();
            // Example: at 14:45:30 this gives 3600 - 2700 - 30 = 870 seconds, shown as 00:14:30.
            // Exactly on the hour it shows 01:00:00.
            int left = 3600 - c.get(Calendar.MINUTE) * 60 - c.get(Calendar.SECOND);
            setText(String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
            postDelayed(this, 1000);
        }
    };

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
