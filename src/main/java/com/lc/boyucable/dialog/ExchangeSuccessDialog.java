/*
 * Shows a centered dialog confirming a successful exchange. Its share button calls the subclass's
 * share() and then closes the dialog.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;

/**
 * 兑换成功
 */

public abstract class ExchangeSuccessDialog extends BaseDialog {
    @BindView(R.id.exchange_success_share)
    TextView share;

    public ExchangeSuccessDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.exchange_success);
        ButterKnife.bind(this);

        // 设置窗口的输入模式及位置
        Window dialogwindow = getWindow();
        dialogwindow.getAttributes();

            // Keeps the window from resizing or panning when a soft keyboard appears.
            dialogwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialogwindow.setGravity(Gravity.CENTER); // 居中

    }

    @OnClick(R.id.exchange_success_share)
    public void onClick() {
        // share runs before dismiss, so it still sees the dialog while it is showing.
        share();
        dismiss();
    }
    /**
     * Subclasses decide what sharing does, and it is called only from the share button's click.
     */
    public abstract void share();
}
