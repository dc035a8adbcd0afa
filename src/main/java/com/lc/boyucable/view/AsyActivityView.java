package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 页面的根布局: 列表没有数据时显示空页面(图片 + 标题 + 副标题), 请求再次成功时收起。
 */
public class AsyActivityView extends AsyViewLayout {

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在 context 所在页面的 AsyActivityView 上显示 postClass 对应的空页面。
     */
    public static void nothing(Context context, Class<?> postClass, AsyList list) {
        showNothing(AsyActivityView.class, context, postClass, list);
    }
}
