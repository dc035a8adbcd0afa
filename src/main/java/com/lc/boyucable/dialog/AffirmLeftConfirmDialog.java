/*
 * Confirmation dialog variant that swaps in a layout with a title view and sets the confirm text
 * in the constructor, before onCreate reads it.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.boyucable.R;

/**
 * 带标题的确认弹窗, 确定按钮在左边, 确定时回调 onAffirm。
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    private String title;

    public AffirmLeftConfirmDialog(Context context, String title, String message, String affirmName) {
        super(context, message);
        this.title = title;
        setAffirmName(affirmName);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_affirm_left_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set after super.onCreate because the content view, including affirm_title,
        // exists only once that call has run.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
    }
}
