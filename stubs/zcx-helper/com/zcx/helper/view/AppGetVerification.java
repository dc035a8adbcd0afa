// Stand-in for the unserved com.zcx.helper library: the "get verification code" button with a countdown.
package com.zcx.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows "获取验证码". startCountDown() disables it and shows the seconds left ("60s", "59s" ...);
 * at the end it is enabled again with "重新获取".
 */
public class AppGetVerification extends AppCompatTextView {

    public static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left > 0) {
                setText(left + "s");
                handler.postDelayed(this, 1000);
            } else {
                setText("重新获取");
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context) {
        this(context, null);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0)
            setText("获取验证码");
    }

    /**
     * Starts the 60 second countdown; ignored while one is running.
     */
    public void startCountDown() {
        if (isCounting())
            return;
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        handler.postDelayed(tick, 1000);
    }

    public boolean isCounting() {
        return left > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        if (left > 0) {
            left = 0;
            setText("重新获取");
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
