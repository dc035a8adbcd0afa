/*
 * Resizes a placeholder view to the given height in pixels; a null view is ignored.
 */
package com.lc.boyucable.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式标题栏：占位 View 的高度设为状态栏高度
 */
public class ConverUtils {

    public static void setStatusBarHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets new full-width ones with the requested height.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }
}
