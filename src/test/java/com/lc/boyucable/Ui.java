package com.lc.boyucable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Driving screens as a user would: follow a started screen, type, tap, find a text, pull up.
 */
public final class Ui {

    private Ui() {
    }

    /** Logs the seeded user in, as LoginActivity leaves it. */
    public static void login(String memberId) {
        shopserver.User user = ServerTest.server.store.findById(memberId);
        BaseApplication.basePreferences.saveToken(ServerTest.server.login(user));
        BaseApplication.basePreferences.saveUid(memberId);
        BaseApplication.basePreferences.saveNickname(user.nickname);
        BaseApplication.basePreferences.savePhone(user.phone);
    }

    /** Opens the screen the given one started last; it must be of the expected class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * A tap, then the main thread runs: ButterKnife ignores further taps until it has (and a test
     * that ended before would leave them ignored for the next one).
     */
    public static void click(View view) {
        view.performClick();
        ServerTest.waitUntil(() -> true);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show under root, then taps it (or the row that holds it). */
    public static void clickText(View root, String text) {
        ServerTest.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            click(view);
        }
    }

    /** Drags the refresh layout up past its footer: load more. */
    public static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
