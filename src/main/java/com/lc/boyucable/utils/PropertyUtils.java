/*
 * Reads the platform's status_bar_height dimension by name. Returns 0 for a null context or when
 * the resource is not found.
 */
package com.lc.boyucable.utils;

import android.content.Context;

/**
 * 系统属性
 */
public class PropertyUtils {

    /**
     * 状态栏（通知栏）高度，单位 px；取不到时为 0
     */
    public static int getNoticeHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looked up by name in the "android" package, so no compile-time id is needed.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
