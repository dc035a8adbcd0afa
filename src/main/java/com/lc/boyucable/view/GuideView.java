/*
 * Uses the Guide pager as the guide page, adding only the inflating constructor.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * 引导页
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
