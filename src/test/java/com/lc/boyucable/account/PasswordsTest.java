/*
 * Tests the account password flows against the fake server: the security screen and its menus,
 * changing the login password, and setting, changing or resetting the pay password. After each
 * submit the test waits for the screen to finish or for a toast, then reads the server's store to
 * confirm what was saved. The last test builds PayPasswordView on a bare activity and checks its
 * input filtering and its validation order without opening any screen.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.ChangePayPswActivity;
import com.lc.boyucable.activity.ChangePswActivity;
import com.lc.boyucable.activity.ForgetPayPswActivity;
import com.lc.boyucable.activity.ForgetPswActivity;
import com.lc.boyucable.activity.LoginPswActivity;
import com.lc.boyucable.activity.PayPswActivity;
import com.lc.boyucable.activity.SecurityActivity;
import com.lc.boyucable.view.PayPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PasswordsTest extends AccountTestBase {

    @Test
    public void securityShowsThePhoneAndOpensThePasswordMenusWhichOpenTheirScreens() {
        // Member 1's phone is 13800000001 (see the reset test), so the security row shows it with
        // the middle four digits masked.
        login("1");
        SecurityActivity security = open(SecurityActivity.class);
        waitUntil(() -> text(security, R.id.security_phone).equals("138****0001"));
        // Member 1 already has a pay password, so the pay row reports it as set.
        assertEquals("已设置", text(security, R.id.security_pay_state));

        click(security, R.id.security_login_psw);
        // follow hands back the screen that the click started, so its own rows can be clicked.
        // started only checks which screen was launched, so the same LoginPswActivity stays in
        // front for the second click.
        LoginPswActivity loginPsw = follow(security, LoginPswActivity.class);
        click(loginPsw, R.id.change_psw);
        started(loginPsw, ChangePswActivity.class);
        click(loginPsw, R.id.forget_psw);
        started(loginPsw, ForgetPswActivity.class);

        click(security, R.id.security_pay_psw);
        PayPswActivity payPsw = follow(security, PayPswActivity.class);
        assertEquals("支付密码", text(payPsw, R.id.title_name));
        click(payPsw, R.id.change_psw);
        started(payPsw, ChangePayPswActivity.class);
        click(payPsw, R.id.forget_psw);
        started(payPsw, ForgetPayPswActivity.class);
    }

    @Test
    public void changesTheLoginPasswordAfterCheckingTheOldOne() {
        login("2");
        ChangePswActivity change = open(ChangePswActivity.class);
        type(change, R.id.change_psw_old, "wrong1");
        type(change, R.id.change_psw_new, "newpass1");
        type(change, R.id.change_psw_repeat, "newpass2");
        // The mismatched repeat is caught locally before any request, so the toast is read at once
        // without waiting.
        click(change, R.id.change_psw_submit);
        assertEquals("两次输入的密码不一致", latestToast());

        // Once the two new passwords match, the request is sent and the server rejects the wrong
        // old password. The screen has to stay open.
        type(change, R.id.change_psw_repeat, "newpass1");
        click(change, R.id.change_psw_submit);
        waitUntil(() -> "原密码错误".equals(latestToast()));
        assertFalse(change.isFinishing());

        // This is member 2's stored login password, so this submit goes through and the screen
        // finishes.
        type(change, R.id.change_psw_old, "abc12345");
        click(change, R.id.change_psw_submit);
        waitUntil(change::isFinishing);
        assertEquals("newpass1", server.store.findById("2").password);
    }

    /**
     * Waits until submit is enabled before typing, so the fields are filled in the form's loaded
     * state. The new and repeat fields get the same six-character value, which passes the length
     * and match checks.
     */
    private ChangePayPswActivity openPayPassword(String memberId) {
        login(memberId);
        ChangePayPswActivity pay = open(ChangePayPswActivity.class);
        waitUntil(() -> pay.findViewById(R.id.pay_psw_submit).isEnabled());
        type(pay, R.id.pay_psw_new, "abc123");
        type(pay, R.id.pay_psw_repeat, "abc123");
        return pay;
    }

    @Test
    public void setsAFirstPayPasswordThenChangesIt() {
        // Member 3 has no pay password yet, so the screen opens in its set mode: set title and no
        // old-password row.
        ChangePayPswActivity set = openPayPassword("3");
        assertEquals("设置支付密码", text(set, R.id.title_name));
        assertEquals(View.GONE, set.findViewById(R.id.pay_psw_old_layout).getVisibility());
        click(set, R.id.pay_psw_submit);
        waitUntil(set::isFinishing);
        assertEquals("abc123", server.store.findById("3").pay_password);

        // On the second open the stored password "abc123" puts the screen in its change mode.
        ChangePayPswActivity change = openPayPassword("3");
        assertEquals("修改支付密码", text(change, R.id.title_name));
        // The value differs from the stored "abc123" only in its last character, which is enough
        // for the server to refuse it.
        type(change, R.id.pay_psw_old, "abc124");
        click(change, R.id.pay_psw_submit);
        waitUntil(() -> "原支付密码错误".equals(latestToast()));
        type(change, R.id.pay_psw_old, "abc123");
        type(change, R.id.pay_psw_new, "XYZ789");
        type(change, R.id.pay_psw_repeat, "XYZ789");
        click(change, R.id.pay_psw_submit);
        waitUntil(change::isFinishing);
        assertEquals("XYZ789", server.store.findById("3").pay_password);
    }

    @Test
    public void resetsThePayPasswordWithAnSmsCode() {
        login("1");
        ForgetPayPswActivity forget = open(ForgetPayPswActivity.class);
        assertEquals("13800000001", text(forget, R.id.forget_pay_phone));
        click(forget, R.id.forget_pay_getver);
        // The fake server records the code it sends for each phone. The test reads the code back,
        // so the test doesn't depend on how codes are generated.
        waitUntil(() -> server.lastSmsCode("13800000001") != null);
        type(forget, R.id.forget_pay_code, server.lastSmsCode("13800000001"));
        type(forget, R.id.forget_pay_new, "a1b2c3");
        type(forget, R.id.forget_pay_repeat, "a1b2c3");
        click(forget, R.id.forget_pay_submit);
        waitUntil(forget::isFinishing);
        assertEquals("a1b2c3", server.store.findById("1").pay_password);
    }

    @Test
    public void payPasswordViewTakesSixLettersOrDigitsAndChecksTheRepeat() {
        // A plain activity only provides a Context, so the view is tested on its own.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPasswordView password = new PayPasswordView(activity, null);
        PayPasswordView repeat = new PayPasswordView(activity, null);
        // Input is cut to six characters: "ab12cd34" becomes "ab12cd".
        password.setText("ab12cd34");
        assertEquals("ab12cd", password.getText().toString());
        // A character that is not a letter or digit rejects the whole text rather than being
        // stripped, so "ab#12" and "ab 12" both leave the field empty.
        password.setText("ab#12");
        assertEquals("", password.getText().toString());
        password.setText("ab 12");
        assertEquals("", password.getText().toString());
        // Typed keys go through the same filter: 1, minus, backslash, 2 leaves "12".
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_BACKSLASH, KeyEvent.KEYCODE_2}) {
            password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("12", password.getText().toString());

        // Each row is password, repeat and expected toast. Length is checked on both fields before
        // they are compared, so "abc123" against "abc12" fails on length, not on mismatch.
        String[][] cases = {{"", "abc123", "密码不能为空"}, {"abc12", "abc12", "密码不能小于6位"},
                {"abc123", "abc12", "密码不能小于6位"}, {"abc123", "abc124", "两次密码输入不符"}};
        for (String[] c : cases) {
            password.setText(c[0]);
            repeat.setText(c[1]);
            try {
                password.getTextString(repeat);
                // fail throws an AssertionError, which is not an Exception, so it escapes the
                // catch below and fails the test when no check rejects the input.
                fail(c[2]);
            } catch (Exception e) {
                assertEquals(c[2], latestToast());
            }
        }
        // With both fields holding the same six characters, getTextString returns the text instead
        // of throwing.
        repeat.setText("abc123");
        try {
            assertEquals("abc123", password.getTextString(repeat));
        } catch (Exception e) {
            fail(latestToast());
        }
    }
}
