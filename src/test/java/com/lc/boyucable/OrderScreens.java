package com.lc.boyucable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the order screens: log in as member 1, open and follow screens, find and click views.
 */
@Config(qualifiers = "h3000dp")
public abstract class OrderScreens extends ServerTest {

    protected static void login(String memberId) {
        BaseApplication.basePreferences.saveToken(server.login(server.store.findById(memberId)));
        BaseApplication.basePreferences.saveUid(memberId);
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys the screens of the test, so none stays subscribed to the events of the next. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Opens the screen that `from` started last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static void click(View view) {
        waitUntil(() -> true);
        view.performClick();
        waitUntil(() -> true);
    }

    /** The first shown TextView under root whose text contains `text`, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView waitForText(View root, String text) {
        waitUntil(() -> withText(root, text) != null);
        return withText(root, text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The content of the dialog shown last. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
