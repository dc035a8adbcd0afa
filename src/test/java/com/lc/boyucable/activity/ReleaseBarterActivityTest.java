/*
 * Tests drive the barter release and edit screens against the shared test server, using the
 * BarterScreens helpers to log in, open screens, type and tap. They answer the image selector with
 * PNG files made on the spot. Each check reads either the latest toast or the exchange records
 * held in the server's store. The first test walks the release form's validation messages one
 * field at a time. The second publishes a full listing from the hall and checks that the hall
 * reloads. The third edits listing 9 twice: once without touching its thumbnail, then with a new
 * one.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.activity.BarterScreens.click;
import static com.lc.boyucable.activity.BarterScreens.column;
import static com.lc.boyucable.activity.BarterScreens.follow;
import static com.lc.boyucable.activity.BarterScreens.login;
import static com.lc.boyucable.activity.BarterScreens.open;
import static com.lc.boyucable.activity.BarterScreens.row;
import static com.lc.boyucable.activity.BarterScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import shopserver.Barter;

public class ReleaseBarterActivityTest extends ServerTest {

    /** Answers the image selector the screen opened with pictures made on the device. */
    private static void pick(Activity screen, String... names) throws IOException {
        // The tap that opens the selector must come first, because this takes the pending
        // start-for-result intent that the screen issued; receiveResult later answers exactly that
        // request.
        Intent selector = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each name becomes a real 4x4 PNG in the cache directory, so every returned path
                // points to a decodable image file rather than an empty one.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        // The paths travel back in the "select_result" string-list extra, in the same order as the
        // names given.
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Picks the category at the wheel's first place in the picker the tap opens. */
    private static void pickType(Activity screen, int id) {
        click(screen, id);
        // The picker can appear after the tap returns, so this polls until the newest dialog is
        // showing and holds its completion button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_time_complete_tv) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without turning the wheel accepts whatever sits at its first position.
        click(picker.findViewById(R.id.dialog_time_complete_tv));
    }

    /**
     * Taps confirm and requires the given text to be the most recent toast; the tests use this to
     * name the first field the form still rejects.
     */
    private static void confirm(Activity screen, String toast) {
        click(screen, R.id.confirm_tv);
        assertEquals(toast, latestToast());
    }

    /**
     * The lookup is by exchange_id in the server store; get() throws if no such listing exists.
     */
    private static Barter.Exchange listing(String id) {
        return server.store.exchanges.stream().filter(e -> e.exchange_id.equals(id)).findFirst().get();
    }

    @Test
    public void releaseChecksItsFieldsInScreenOrder() throws IOException {
        login(server, "1");
        ReleaseBarterActivity release = open(ReleaseBarterActivity.class);
        // With nothing filled in, the thumbnail is the first field checked.
        confirm(release, "请上传被换物品缩略图");
        click(release, R.id.select_img);
        pick(release, "thumb");
        assertTrue(release.findViewById(R.id.top_img_rl).isShown());
        // a removed thumbnail is not kept for the upload
        click(release, R.id.close_btn);
        // After close_btn removes the picked thumbnail, the form again asks for a thumbnail.
        confirm(release, "请上传被换物品缩略图");
        click(release, R.id.select_img);
        pick(release, "thumb");

        confirm(release, "请输入物品名称");
        type(release, R.id.title_et, "蓝牙音箱");
        confirm(release, "请选择被换物品种类");
        pickType(release, R.id.select_type);
        // fields and hints pair up by index: each hint must appear until its field is filled with
        // "1", and only then does the next field's hint show.
        int[] fields = {R.id.params_et, R.id.price_et, R.id.num_et, R.id.area_et, R.id.note_et};
        String[] hints = {"请输入物品参数", "请输入物品价格", "请输入物品数量", "请输入运送范围", "请输入物品描述"};
        for (int i = 0; i < fields.length; i++) {
            confirm(release, hints[i]);
            type(release, fields[i], "1");
        }
        confirm(release, "请上传被换物品图片");
        // The picture list's first row carries its own select_img button, which opens the selector
        // for the listing pictures.
        click(row(release.findViewById(R.id.recyclerview), 0).findViewById(R.id.select_img));
        pick(release, "a");
        confirm(release, "请选择预换物品种类");
        pickType(release, R.id.select_type_bottom);
        confirm(release, "请输入最低价");
        type(release, R.id.min_price_et, "10");
        confirm(release, "请输入最高价");
        type(release, R.id.max_price_et, "90");
        // The test ends on the expected-item prompt without filling bottom_note_et, so the form is
        // never submitted.
        confirm(release, "请输入期望换得的物品");
    }

    @Test
    public void releasesWithItsPicturesAndTheHallReloads() throws IOException {
        // The hall starts filtered to one "键盘" result, so the later checks can show that
        // publishing clears this search.
        BarterLobbyActivity hall = open(BarterLobbyActivity.class);
        type(hall, R.id.search_et, "键盘");
        click(hall, R.id.search_button);
        waitUntil(() -> column(hall.findViewById(R.id.recyclerView), "exchange_title").size() == 1);

        login(server, "1");
        click(hall, R.id.title_right_name);
        // follow asserts that the hall's title button started ReleaseBarterActivity and returns
        // that screen.
        ReleaseBarterActivity release = follow(hall, ReleaseBarterActivity.class);
        click(release, R.id.select_img);
        pick(release, "thumb");
        type(release, R.id.title_et, "蓝牙音箱");
        pickType(release, R.id.select_type);
        // fields and values pair up by index; this form also fills the bottom note, unlike the
        // validation test.
        int[] fields = {R.id.params_et, R.id.price_et, R.id.num_et, R.id.area_et, R.id.note_et, R.id.min_price_et, R.id.max_price_et, R.id.bottom_note_et};
        String[] values = {"10W", "99", "1", "同城", "音质好", "50", "150", "耳机"};
        for (int i = 0; i < fields.length; i++) {
            type(release, fields[i], values[i]);
        }
        RecyclerView pictures = release.findViewById(R.id.recyclerview);
        click(row(pictures, 0).findViewById(R.id.select_img));
        // Three pictures are picked from row 0, and closing row 1 then removes one of them; this
        // is why two multiple_file entries are expected on the server.
        pick(release, "a", "b", "c");
        click(row(pictures, 1).findViewById(R.id.close_btn));
        pickType(release, R.id.select_type_bottom);
        // The checkbox is ticked before confirming, and the stored listing is then expected to
        // have subsidy_status "1".
        click(release, R.id.checkbox);
        click(release, R.id.confirm_tv);
        waitUntil(release::isFinishing);
        assertEquals("发布成功", latestToast());

        // The new listing is expected in the store under exchange_id "11", owned by the logged-in
        // member "1".
        Barter.Exchange made = listing("11");
        assertEquals("1", made.member_id);
        assertEquals("蓝牙音箱", made.exchange_title);
        assertEquals("1", made.subsidy_status);
        // The uploaded thumbnail is stored as a URL under the server's uploads/ path, not as the
        // local cache path.
        assertTrue(made.file.startsWith(server.baseUrl() + "uploads/"));
        assertEquals(2, made.multiple_file.size());
        // the hall clears its search and shows the new listing first
        waitUntil(() -> column(hall.findViewById(R.id.recyclerView), "exchange_title").get(0).equals("蓝牙音箱"));
        assertEquals("", ((EditText) hall.findViewById(R.id.search_et)).getText().toString());
    }

    @Test
    public void anEditWithoutNewPicturesKeepsTheListingsPictures() throws IOException {
        login(server, "1");
        // The listing's thumbnail URL and second picture are saved before editing, so the later
        // checks can compare against them.
        Barter.Exchange rejected = listing("9");
        String file = rejected.file;
        String second = rejected.multiple_file.get(1);
        EditBarterActivity edit = open(EditBarterActivity.class, "exchange_id", "9");
        waitUntil(() -> "英语词典".equals(((EditText) edit.findViewById(R.id.title_et)).getText().toString()));
        RecyclerView pictures = edit.findViewById(R.id.recyclerview);
        // The edit screen's picture list starts with three adapter items; after close_btn removes
        // row 0, only the saved second picture is expected to remain.
        assertEquals(3, pictures.getAdapter().getItemCount());
        click(row(pictures, 0).findViewById(R.id.close_btn));
        type(edit, R.id.title_et, "牛津英语词典");
        click(edit, R.id.confirm_tv);
        waitUntil(edit::isFinishing);
        assertEquals("编辑成功", latestToast());

        Barter.Exchange saved = listing("9");
        assertEquals("牛津英语词典", saved.exchange_title);
        assertEquals(file, saved.file);
        assertEquals(Arrays.asList(second), saved.multiple_file);
        // Saving the edit is expected to set the listing's status to "1".
        assertEquals("1", saved.status);

        EditBarterActivity again = open(EditBarterActivity.class, "exchange_id", "9");
        // The second edit waits until the loaded thumbnail is shown before picking a new one.
        waitUntil(() -> again.findViewById(R.id.top_img_rl).isShown());
        click(again, R.id.select_img);
        pick(again, "new_thumb");
        // an upload that does not get through sends nothing
        unreachable(() -> again.findViewById(R.id.confirm_tv).performClick());
        // Because the upload failed, the screen stays open and the listing is unchanged.
        assertFalse(again.isFinishing());
        // a removed thumbnail, loaded or picked, is not kept for the upload
        click(again, R.id.close_btn);
        confirm(again, "请上传被换物品缩略图");
        click(again, R.id.select_img);
        pick(again, "new_thumb");
        click(again, R.id.confirm_tv);
        waitUntil(again::isFinishing);
        // The new thumbnail is uploaded to uploads/, and the picture list from the first edit is
        // left as it was.
        assertTrue(listing("9").file.startsWith(server.baseUrl() + "uploads/"));
        assertEquals(Arrays.asList(second), listing("9").multiple_file);
    }
}
