/*
 * Tests the personal-information screen: showing the profile, changing the avatar through album or
 * camera and then crop, changing sex and nickname, and opening the member-card web page. Activity
 * results are fed back by hand through Robolectric's shadow, so each picker-to-crop-to-upload step
 * can be checked in order. After each change the test reads the fake server's store, the saved
 * preferences and the profile rows to see that all three agree.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.NickNameActivity;
import com.lc.boyucable.activity.PersonalInfoActivity;
import com.lc.boyucable.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class PersonalInfoActivityTest extends AccountTestBase {

    /**
     * An empty nickname row means the profile has not loaded yet, so each test starts from a
     * filled screen.
     */
    private PersonalInfoActivity openAs(String memberId) {
        login(memberId);
        PersonalInfoActivity personal = open(PersonalInfoActivity.class);
        waitUntil(() -> !value(personal, R.id.personal_rl_nickname).isEmpty());
        return personal;
    }

    /**
     * Each profile row is a RelativeLayout whose second child, at index 1, is the value TextView.
     * A layout change there breaks every lookup that uses this helper.
     */
    private static String value(Activity activity, int row) {
        return ((TextView) ((RelativeLayout) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    /**
     * Permissions are granted before the click so the picker starts right away and is not held up
     * by a request. The first dialog is confirmed, then the given source is picked in the second
     * dialog.
     */
    private static void chooseAvatarSource(PersonalInfoActivity personal, int source) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(personal, R.id.personal_rl_iv);
        clickInDialog(R.id.affirm_confirm);
        clickInDialog(source);
    }

    @Test
    public void showsTheUser() {
        PersonalInfoActivity personal = openAs("1");
        assertEquals("zhangsan", value(personal, R.id.personal_rl_hym));
        assertEquals("张三", value(personal, R.id.personal_rl_nickname));
        assertEquals("男", value(personal, R.id.personal_rl_sex));
    }

    @Test
    public void uploadsACroppedAlbumPictureAsTheAvatar() throws Exception {
        PersonalInfoActivity personal = openAs("2");
        chooseAvatarSource(personal, R.id.head_album);
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        // A real temp file stands in for the picked photo, so its URI can be compared with the
        // crop request that follows.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a few bytes to the path the crop was told to output to, so the activity has a
        // file to upload once the crop reports success.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        // The crop result carries no data; the activity works from the output file it chose
        // itself.
        shadowOf(personal).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "上传成功".equals(latestToast()));

        String avatar = server.store.findById("2").avatar;
        // The fake server stores the uploaded avatar under its uploads path, and the same URL has
        // to reach the saved preferences.
        assertTrue(avatar.startsWith(server.baseUrl() + "uploads/"));
        waitUntil(() -> avatar.equals(BaseApplication.basePreferences.readAvatar()));
    }

    @Test
    public void aCameraPhotoGoesToTheCropToo() {
        // External storage is mounted first so the camera option is allowed to start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalInfoActivity personal = openAs("1");
        chooseAvatarSource(personal, R.id.head_camera);
        ShadowActivity.IntentForResult camera = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is handed out through the app's FileProvider authority, not as a raw
        // file URI.
        assertEquals("com.lc.boyucable.fileprovider", photo.getAuthority());

        // The camera returns no data, so the crop must be started on the URI chosen before
        // capture.
        shadowOf(personal).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(personal).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void changesTheSex() {
        PersonalInfoActivity personal = openAs("1");
        click(personal, R.id.personal_rl_sex);
        // Choosing woman shows "女" on the row and stores "0" on the server.
        clickInDialog(R.id.sex_woman);
        waitUntil(() -> "性别更换成功".equals(latestToast()));
        assertEquals("女", value(personal, R.id.personal_rl_sex));
        assertEquals("0", server.store.findById("1").sex);
    }

    @Test
    public void changesTheNicknameOnItsOwnScreen() {
        PersonalInfoActivity personal = openAs("3");
        click(personal, R.id.personal_rl_nickname);
        NickNameActivity nickname = follow(personal, NickNameActivity.class);
        assertEquals("王五", text(nickname, R.id.edit_nickname_name));

        // The text is cleared before typing. Latin letters, a digit and an underscore are all
        // accepted.
        click(nickname, R.id.edit_nickname_clear);
        type(nickname, R.id.edit_nickname_name, "王五_Wang5");
        click(nickname, R.id.edit_nickname_save);
        waitUntil(nickname::isFinishing);
        assertEquals("王五_Wang5", server.store.findById("3").nickname);
        // One save has to update three places: the server record, the saved nickname preference
        // and the row on the profile screen underneath.
        assertEquals("王五_Wang5", BaseApplication.basePreferences.readNickname());
        assertEquals("王五_Wang5", value(personal, R.id.personal_rl_nickname));
    }

    @Test
    public void refusesAnEmptyOrInvalidNickname() {
        login("1");
        // The screen is opened directly with the current nickname as an extra, so no profile load
        // is needed.
        NickNameActivity nickname = open(NickNameActivity.class, new Intent().putExtra("nickname", "张三"));
        // All-blank input counts as empty, while an inner space or "!" fails the character rule.
        // Both checks run before any request, so each toast is read without waiting.
        String[][] cases = {{"  ", "请输入昵称"}, {"张 三", "昵称只能包含中英文、数字和下划线"}, {"张三!", "昵称只能包含中英文、数字和下划线"}};
        for (String[] c : cases) {
            type(nickname, R.id.edit_nickname_name, c[0]);
            click(nickname, R.id.edit_nickname_save);
            assertEquals(c[1], latestToast());
        }
        assertFalse(nickname.isFinishing());
        assertEquals("张三", server.store.findById("1").nickname);
    }

    @Test
    public void opensTheMemberCardPage() {
        PersonalInfoActivity personal = openAs("1");
        // The saved parameter is appended to the member-card address as its parameter query value.
        BaseApplication.basePreferences.saveParamter("abc");
        click(personal, R.id.personal_rl_hyma);
        WebActivity web = follow(personal, WebActivity.class);
        assertEquals("会员卡", text(web, R.id.title_name));
        assertEquals("https://app.mall.example/v2.0/my/index_web?parameter=abc",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
