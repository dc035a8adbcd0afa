// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud.ui): the speech service is not available here.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

/**
 * The dictation dialog: it says the speech service is not available here, and on show() tells its
 * listener the same through onError (on the main thread, after show() returns). It holds a
 * TextView tagged "textlink", the link line callers look up and clear.
 */
public class RecognizerDialog extends Dialog {

    private static final String UNAVAILABLE_TEXT = "语音服务在此不可用";

    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        setCanceledOnTouchOutside(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText(UNAVAILABLE_TEXT);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        TextView link = new TextView(context);
        link.setTag("textlink");
        link.setGravity(Gravity.CENTER);
        root.addView(link);

        setContentView(root);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        final RecognizerDialogListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onError(new SpeechError(SpeechError.SERVICE_UNAVAILABLE, UNAVAILABLE_TEXT));
                }
            });
        }
    }
}
