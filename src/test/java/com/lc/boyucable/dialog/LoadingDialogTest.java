/*
 * Checks that a request run with the activity and the flag true puts up a LoadingDialog at once
 * and takes it down by the time the callback's onEnd has run.
 */
package com.lc.boyucable.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.conn.ColorMatchingGet;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoadingDialogTest extends ServerTest {

    @Test
    public void showsWhileARequestRuns() {
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the anonymous callback set a flag that the test can read, since a
        // plain local cannot be assigned from inside it.
        boolean[] ended = new boolean[1];
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onEnd(String toast, int type) throws Exception {
                ended[0] = true;
            }
        }).execute(activity, true);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        // The dialog must be showing before this wait and closed after it, so its life is tied to
        // the request ending.
        waitUntil(() -> ended[0]);
        assertFalse(dialog.isShowing());
    }
}
