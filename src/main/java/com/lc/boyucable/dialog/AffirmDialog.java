/*
 * Abstract confirmation dialog: subclasses supply onAffirm and may swap the layout through
 * layoutId, which must still contain the message, cancel and confirm ids. The views are filled in
 * onCreate, which Dialog runs on the first show, so setAffirmName takes effect only if called
 * before then.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;

/**
 * 确认弹窗: 一句提示, 取消 / 确定, 确定时回调 onAffirm。
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    private String message;
    private String affirmName;

    public AffirmDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    protected int layoutId() {
        return R.layout.dialog_affirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        if (affirmName != null) {
            ((TextView) findViewById(R.id.affirm_confirm)).setText(affirmName);
        }
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
    }

    /**
     * 确定按钮的文字。
     */
    public void setAffirmName(String affirmName) {
        this.affirmName = affirmName;
    }

    @Override
    public void onClick(View v) {
        // Either button dismisses the dialog; onAffirm runs first and only for the confirm button.
        if (v.getId() == R.id.affirm_confirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
