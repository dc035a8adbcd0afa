package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.ServerTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopserver.User;

/**
 * Screens of the account pages driven as a user would: log in by token, open, click, follow.
 * Every screen opened here is destroyed after the test, so none stays on the event bus.
 */
public abstract class AccountTestBase extends ServerTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void destroyOpened() {
        // Runs what the last tap posted (ButterKnife's debounce re-enables clicks that way).
        waitUntil(() -> true);
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected static void login(String memberId) {
        User user = server.store.findById(memberId);
        BaseApplication.basePreferences.saveToken(server.login(user));
        BaseApplication.basePreferences.saveUid(memberId);
        BaseApplication.basePreferences.savePhone(user.phone);
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen the activity started last, checking its class. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = started(from, expected);
        return open(expected, intent);
    }

    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap (after the debounce of the previous one). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        waitUntil(() -> true);
        view.performClick();
    }

    /** Taps the view with this id in the newest showing dialog that has it. */
    protected static void clickInDialog(int id) {
        waitUntil(() -> true);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                dialogs.get(i).findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** A finger dragged up (negative dy: load more) or down (refresh) across the view. */
    protected static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, 1200 + dy * Math.min(i, 2) / 2f, 0));
        }
    }

    /** Whether a shown TextView in the activity says exactly this. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
