/*
 * Tests the settings screen: the user's name rows, the screen each row opens, clearing the cache
 * after a confirm dialog, and the two sign-out rows, which both have to clear the saved token and
 * nickname locally. Every test logs in as member 1 and waits for the nickname before it acts.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.AboutUsActivity;
import com.lc.boyucable.activity.AccountAssociationActivity;
import com.lc.boyucable.activity.AddressActivity;
import com.lc.boyucable.activity.FeedBackActivity;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.activity.PersonalInfoActivity;
import com.lc.boyucable.activity.SecurityActivity;
import com.lc.boyucable.activity.SettingActivity;
import com.lc.boyucable.activity.ShopIdentificationActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends AccountTestBase {

    /**
     * The nickname row fills in only after the profile loads, so tests start once it reads member
     * 1's nickname.
     */
    private SettingActivity openAsZhangsan() {
        login("1");
        SettingActivity setting = open(SettingActivity.class);
        waitUntil(() -> text(setting, R.id.setting_nickname).equals("张三"));
        return setting;
    }

    @Test
    public void showsTheUserAndOpensEachRowsScreen() {
        SettingActivity setting = openAsZhangsan();
        assertEquals("用户名:zhangsan", text(setting, R.id.setting_username));

        // rows and screens are parallel arrays: the row at index i has to start screens[i]. Adding
        // a row means adding to both.
        int[] rows = {R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect,
                R.id.setting_copyright, R.id.setting_feedback, R.id.setting_aboutus};
        Class<?>[] screens = {PersonalInfoActivity.class, AddressActivity.class, SecurityActivity.class,
                AccountAssociationActivity.class, ShopIdentificationActivity.class, FeedBackActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            started(setting, screens[i]);
        }
    }

    @Test
    public void clearsTheCacheAfterConfirming() throws Exception {
        // 4096 zero bytes in the cache directory show as "4.00KB" (4096 / 1024 with two decimals),
        // and as "0K" once cleared.
        File cached = new File(BaseApplication.INSTANCE.getCacheDir(), "image.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = openAsZhangsan();
        // The size text is the third child, at index 2, of the clear-cache row.
        TextView size = (TextView) ((RelativeLayout) setting.findViewById(R.id.setting_clear)).getChildAt(2);
        assertEquals("4.00KB", size.getText().toString());

        click(setting, R.id.setting_clear);
        clickInDialog(R.id.affirm_confirm);
        assertEquals("已清除缓存", latestToast());
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void signingOutOrCancellingLogsOutLocally() {
        BaseApplication.basePreferences.saveIsGuide(true);
        // Each pass opens a fresh MainActivity and logs in again, because the previous pass logged
        // out. Settings must finish while MainActivity stays.
        for (int row : new int[]{R.id.setting_quit, R.id.setting_cancellation_layout}) {
            MainActivity main = open(MainActivity.class);
            SettingActivity setting = openAsZhangsan();
            click(setting, row);
            clickInDialog(R.id.affirm_confirm);
            assertTrue(setting.isFinishing());
            assertFalse(main.isFinishing());
            assertEquals("", BaseApplication.basePreferences.getToken());
            assertEquals("", BaseApplication.basePreferences.readNickname());
        }
    }
}
