/*
 * Joins title and content with a blank line into AffirmDialog's message and makes the dialog
 * non-cancelable. A cancel tap calls onCancel first, then AffirmDialog's own handling.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;

/**
 * 申请权限前的说明弹窗: 标题 + 用途说明, 确定时 onAffirm, 取消时 onCancel
 */
public abstract class PermissionAffirmDialog extends AffirmDialog {

    public PermissionAffirmDialog(Context context, String title, String content) {
        super(context, title + "\n\n" + content);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_cancel) {
            onCancel();
        }
        super.onClick(v);
    }

    public abstract void onCancel();
}
