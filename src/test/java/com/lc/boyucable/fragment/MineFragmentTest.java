/*
 * Tests the mine tab of MainActivity. open switches to the tab and returns the window root so rows
 * can be found by their text, and started pops the next launched screen. Rows ask for a login
 * first, the nickname header follows UserInfo and MyInfomationChange events, and the earnings row
 * opens ProfitActivity with the member's id.
 */
package com.lc.boyucable.fragment;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.login;
import static com.lc.boyucable.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.activity.ProfitActivity;
import com.lc.boyucable.activity.SettingActivity;
import com.lc.boyucable.eventbus.MyInfomationChange;
import com.lc.boyucable.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MineFragmentTest extends ServerTest {
    private MainActivity main;

    private View open() {
        BaseApplication.basePreferences.saveIsGuide(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_mine);
        return main.getWindow().getDecorView();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsAskForALoginAndTheHeaderFollowsTheUser() {
        View root = open();
        // While logged out, a row opens LoginActivity instead of its own screen.
        clickText(root, "我的收藏");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        login("1");
        // The UserInfo event makes the header show the nickname saved at login.
        EventBus.getDefault().post(new UserInfo());
        assertEquals(BaseApplication.basePreferences.readNickname(), text(root, R.id.mine_nickname));
        EventBus.getDefault().post(new MyInfomationChange("新昵称"));
        assertEquals("新昵称", text(root, R.id.mine_nickname));
        clickText(root, "账号设置");
        assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());

        // An empty saved nickname shows as empty text, with no fallback.
        BaseApplication.basePreferences.saveNickname("");
        EventBus.getDefault().post(new UserInfo());
        assertEquals("", text(root, R.id.mine_nickname));
    }

    @Test
    public void earningsOpenWithTheUsersDistributionId() {
        login("2");
        View root = open();
        clickText(root, "收益");
        // The earnings screen starts some time after the click, so the queue is peeked until it
        // arrives; member 2's expected id is 7.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent profit = started();
        assertEquals(ProfitActivity.class.getName(), profit.getComponent().getClassName());
        assertEquals("7", profit.getStringExtra("id"));
    }
}
