/*
 * Base dialog that applies the DialogStyle theme; setBroad stretches the window to full width
 * while its height wraps the content.
 */
package com.lc.boyucable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.lc.boyucable.R;

/**
 * 所有弹窗的基类: 无标题、透明背景的弹窗样式。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * 弹窗铺满屏幕宽度。
     */
    protected void setBroad() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
