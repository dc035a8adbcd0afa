package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lc.boyucable.R;
import com.zcx.helper.view.AppCheck;

/**
 * 勾选框: 点击切换; setCheck 由代码设置, notify 为 false 时不回调监听
 */
public class CheckView extends AppCheck {

    private boolean silent;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.check_selector);
    }

    public void setCheck(boolean check, boolean notify) {
        silent = !notify;
        setChecked(check);
        silent = false;
    }

    @Override
    public void setOnCheckChangeListener(final OnCheckChangeListener listener) {
        super.setOnCheckChangeListener(new OnCheckChangeListener() {
            @Override
            public void onCheckChange(View child, boolean isCheck) {
                if (!silent) {
                    listener.onCheckChange(child, isCheck);
                }
            }
        });
    }
}
