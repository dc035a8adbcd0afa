/*
 * An AppCheck that shows the member_visible_check drawable, set once in the constructor; the
 * checked behaviour itself comes from AppCheck.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.boyucable.R;
import com.zcx.helper.view.AppCheck;

/**
 * 会员卡余额的显示/隐藏开关(眼睛图标)
 */
public class MemberVisibleView extends AppCheck {

    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.member_visible_check);
    }
}
