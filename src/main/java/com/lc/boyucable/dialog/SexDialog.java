/*
 * Bottom dialog for choosing a gender, with subclasses supplying onMan and onWoman. The layout and
 * click listeners are set up in onCreate, so the views exist only once the dialog is first shown.
 * Any of the three buttons dismisses the dialog, and cancel does nothing else.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.boyucable.R;

/**
 * 选择性别
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        final Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);

        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The chosen callback runs before dismiss, so a subclass still sees the dialog showing
        // while it runs.
        switch (v.getId()) {
            case R.id.sex_man:
                onMan();
                break;
            case R.id.sex_woman:
                onWoman();
                break;
        }
        dismiss();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
