package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;

/**
 * 带标题的确认弹窗, 确定按钮在左边, 确定时回调 onAffirm。
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    private String title;
    private String message;
    private String affirmName;

    public AffirmLeftConfirmDialog(Context context, String title, String message, String affirmName) {
        super(context);
        this.title = title;
        this.message = message;
        this.affirmName = affirmName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_affirm_left_confirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        ((TextView) findViewById(R.id.affirm_confirm)).setText(affirmName);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_confirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
