/*
 * Abstract centred dialog whose only action is one clickable text. Tapping it runs the subclass's
 * complete and then dismisses the dialog.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {
    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);
        Window mWindow = getWindow();
        //获得dialog布局文件的参数
        mWindow.getAttributes();
        //设置软键盘属性：防止随着弹窗的出现而出现挤压占位的问题
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mWindow.setGravity(Gravity.CENTER);

    }
    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        // complete runs before dismiss, so the subclass's work happens while the dialog is still
        // showing.
        complete();
        dismiss();
    }

    /**
     * Each concrete subclass supplies this; it is called once for each accepted tap on the view.
     */
    public abstract void complete();

    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;
}
