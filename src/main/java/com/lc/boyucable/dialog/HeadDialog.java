/*
 * Shows a bottom-anchored picker with album, camera and cancel choices. A tap on album or camera
 * calls the matching abstract hook. Every tap then closes the dialog, including cancel, which has
 * no hook.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.boyucable.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        final Window window = getWindow();
        window.getAttributes();
        // With ADJUST_NOTHING, the keyboard does not resize or move this bottom-anchored window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
            // Cancel falls through to here and does nothing except reach the dismiss below.
            default:

                break;
        }
        // Runs after the hook, so the dialog closes whichever choice was made.
        dismiss();
    }

    protected abstract void onAlbum();
    protected abstract void onCamera();
}
