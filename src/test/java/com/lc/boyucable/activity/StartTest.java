/*
 * Walks a first launch from the launcher intent to the main screen. MainActivity finishes at once
 * and starts the guide. Reaching page 3 of the guide records that it was seen and moves on to
 * login. Signing in there lets the guide's next start, MainActivity, open with the home tab
 * selected.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.view.GuideView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ServerTest {

    /**
     * Checks that the next activity `from` started is the expected class, then builds and fully
     * sets up that activity with the same intent.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void firstRunShowsTheGuideThenLoginThenMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // On a first run, MainActivity finishes straight away instead of showing itself.
        assertTrue(first.isFinishing());

        GuideActivity guide = follow(first, GuideActivity.class);
        GuideView guideView = guide.findViewById(R.id.guide_guide_view);
        // Moving the guide to item 3 is enough for it to store the guide flag and finish.
        guideView.setCurrentItem(3);
        assertTrue(BaseApplication.basePreferences.readIsGuide());
        assertTrue(guide.isFinishing());

        // Not logged in yet: the guide's way to MainActivity goes through the login screen.
        LoginActivity login = follow(guide, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("lisi");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("abc12345");
        login.findViewById(R.id.login_login).performClick();
        // The login screen finishes once the server accepts the credentials, so the test waits for
        // that.
        waitUntil(login::isFinishing);

        // getNextStartedActivity hands out started intents in order, so the guide's second start
        // is expected to be MainActivity.
        MainActivity main = follow(guide, MainActivity.class);
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.main_tab_home).isSelected());
    }
}
