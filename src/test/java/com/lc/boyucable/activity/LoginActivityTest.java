/*
 * Drives password login, SMS login and registration against the test server and checks what each
 * leaves in the app preferences. The local type() sets an EditText's text directly, and click()
 * passes through waitUntil before performClick. CheckLoginStartActivity is tested both ways:
 * without a login it starts LoginActivity and calls the callback only after the login finishes;
 * once logged in it calls the callback at once.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ServerTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(LoginActivity activity, int id) {
        waitUntil(() -> true);
        activity.findViewById(id).performClick();
    }

    @Test
    public void logsInWithPasswordAndCallsBack() {
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] uid = new String[1];
        // Here the callback is only held: uid stays null until the LoginActivity built from the
        // same started intent finishes a login.
        LoginActivity.CheckLoginStartActivity(main, s -> uid[0] = s, 200);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(uid[0]);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        type(activity, R.id.login_name_zh, "13800000001");
        type(activity, R.id.login_name_password, "123456");
        click(activity, R.id.login_login);
        waitUntil(activity::isFinishing);

        assertEquals("1", uid[0]);
        assertEquals("1", BaseApplication.basePreferences.readUid());
        assertEquals("张三", BaseApplication.basePreferences.readNickname());
        // The saved token maps back to the same member on the server, so it is the token this
        // login issued.
        assertEquals(server.store.findById("1"), server.userForToken(BaseApplication.basePreferences.getToken()));

        // Logged in, the callback runs at once.
        LoginActivity.CheckLoginStartActivity(main, s -> uid[0] = "again " + s, 200);
        assertEquals("again 1", uid[0]);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = open();
        type(activity, R.id.login_name_zh, "13800000001");
        type(activity, R.id.login_name_password, "654321");
        click(activity, R.id.login_login);
        waitUntil(() -> "账号或密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        // A failed login leaves the token empty and the screen open.
        assertEquals("", BaseApplication.basePreferences.getToken());
    }

    @Test
    public void logsInWithSmsCode() {
        LoginActivity activity = open();
        // This switches the screen to the SMS form before the phone field is filled.
        click(activity, R.id.login_up_phone);
        type(activity, R.id.login_phone_phone, "13800000002");
        click(activity, R.id.login_phone_getver);
        waitUntil(() -> server.lastSmsCode("13800000002") != null);
        // The get-code button disables itself once the code has been requested.
        waitUntil(() -> !activity.findViewById(R.id.login_phone_getver).isEnabled());

        // The code is read back from the server's last SMS for that number.
        type(activity, R.id.login_phone_ver, server.lastSmsCode("13800000002"));
        click(activity, R.id.login_login);
        waitUntil(activity::isFinishing);
        assertEquals("2", BaseApplication.basePreferences.readUid());
    }

    @Test
    public void registersThenLogsIn() {
        // Registration goes through the same SMS code step; the new account then logs in with its
        // password and its phone is saved.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.register_phone)).setText("13700000009");
        waitUntil(() -> true);
        register.findViewById(R.id.register_getver).performClick();
        waitUntil(() -> server.lastSmsCode("13700000009") != null);
        ((EditText) register.findViewById(R.id.register_code)).setText(server.lastSmsCode("13700000009"));
        ((EditText) register.findViewById(R.id.register_password)).setText("secret1");
        register.findViewById(R.id.register_submit).performClick();
        waitUntil(register::isFinishing);

        LoginActivity activity = open();
        type(activity, R.id.login_name_zh, "13700000009");
        type(activity, R.id.login_name_password, "secret1");
        click(activity, R.id.login_login);
        waitUntil(activity::isFinishing);
        assertEquals("13700000009", BaseApplication.basePreferences.getPhone());
    }
}
