// Stand-in for the unserved com.zcx.helper library: short toasts with the application context.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

public class UtilToast {

    /**
     * Shows a short toast; may be called from any thread.
     */
    public static void show(final String text) {
        final AppApplication app = AppApplication.INSTANCE;
        if (app == null || text == null)
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
