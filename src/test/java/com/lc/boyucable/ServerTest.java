package com.lc.boyucable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zcx.helper.http.Http;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs its tests against a fresh shop server stand-in (one per test class), reached through the
 * mall.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start();
        System.setProperty("mall.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("mall.server");
        server.stop();
    }

    /**
     * Runs the main looper until no request is on its way and the condition holds: answers arrive
     * from a background thread, and an older answer must not land after the test has gone on.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            boolean answered = Http.getInstance().pending() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && Http.getInstance().pending() == 0 && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the step with the server out of reach (nothing listens at localhost:1), so the
     * requests it sends fail; those sent after it reach the server again.
     */
    public static void unreachable(Runnable step) {
        waitUntil(() -> true);
        System.setProperty("mall.server", "http://localhost:1/");
        step.run();
        System.setProperty("mall.server", server.baseUrl());
        waitUntil(() -> true);
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
