/*
 * Drives the poster and QR dialogs shown over a promotion screen: building their views, asking for
 * storage permission, and writing poster images into the public Pictures folder under ishop. saved
 * counts that folder's files, so each save is checked as exactly one more file. hasQr tells a
 * drawn QR bitmap from an empty or placeholder image. One test blocks the folder with a plain file
 * to show that a failed save stays silent. Another checks the QR caption for each dialog type.
 */
package com.lc.boyucable.dialog;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.ApplyEndorsementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

// Saving decodes the picture again for the gallery (MediaStore.insertImage): real graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterDialogsTest extends ServerTest {

    /**
     * Product link that each dialog turns into a QR code; SavePictureDialog also passes it on as
     * the file extra.
     */
    private static final String LINK = "https://app.mall.example/GoodDetail?goods_id=101";

    private static Activity host() {
        return Robolectric.buildActivity(ApplyEndorsementActivity.class).setup().get();
    }

    /**
     * listFiles gives null while the folder does not exist yet, so the empty array lets the before
     * and after counts start at zero instead of failing.
     */
    private static File[] saved() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * True only once the dialog has put a bitmap into the ImageView, as a generated QR code is.
     */
    private static boolean hasQr(android.app.Dialog dialog, int id) {
        return ((ImageView) dialog.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void savePictureAsksForStorageThenSavesThePoster() {
        Activity activity = host();
        // The sales argument "15-3" shows only its first number, 15, in the caption checked below.
        SavePictureDialog dialog = new SavePictureDialog(activity, LINK, "铜芯电线 BV2.5", "", "2", "19.90", "15-3", "");
        dialog.show();
        // The storage permission is asked for as the dialog opens, before any save.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals("已拼15件", text(dialog.getWindow().getDecorView(), R.id.poster_good_sales));
        assertEquals("19.90", dialog.intent.getStringExtra("price"));
        assertEquals(LINK, dialog.intent.getStringExtra("file"));
        // A second of main-looper time lets the poster picture finish loading into save_pic_bip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(((ImageView) dialog.findViewById(R.id.save_pic_bip)).getDrawable());

        // Permission is granted only now, after the request was checked, so the save click finds
        // it held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = saved().length;
        click(dialog.findViewById(R.id.save_pic_save));
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, saved().length);
        // The toast carries the file name after its prefix; saved()[0] is used only to find the
        // folder.
        File file = new File(saved()[0].getParentFile(), ShadowToast.getTextOfLatestToast().replace("图片保存到了", ""));
        assertTrue(file.length() > 0);
    }

    @Test
    public void goodSharePosterSavesThenOffersWeChat() {
        Activity activity = host();
        boolean[] shared = new boolean[1];
        // coShare is overridden so the WeChat share is only recorded, not started.
        GoodSharePosterDialog dialog = new GoodSharePosterDialog(activity, "", "铜芯电线 BV4", "29.90", LINK) {
            @Override
            public void coShare() {
                shared[0] = true;
            }
        };
        dialog.show();
        waitUntil(() -> true);
        assertEquals("¥29.90", text(dialog.getWindow().getDecorView(), R.id.good_share_price));
        assertTrue(hasQr(dialog, R.id.good_share_qr));
        int before = saved().length;
        // Tapping the poster background saves it, closes the poster and opens the success prompt
        // checked below.
        click(dialog.findViewById(R.id.good_share_bg));
        assertEquals(before + 1, saved().length);
        assertFalse(dialog.isShowing());

        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof CollageImageSuccessDialog);
        click(prompt.findViewById(R.id.collage_success_dialog_wxhy));
        assertTrue(shared[0]);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void nothingIsSavedWhereTheFolderCannotBeMade() throws IOException {
        // A plain file named ishop sits where the folder belongs, so the folder cannot be created.
        File blocked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop");
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        try {
            Activity activity = host();
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SavePictureDialog save = new SavePictureDialog(activity, LINK, "铜芯电线 BV2.5", "", "2", "19.90", "15-3", "");
            save.show();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // With the folder blocked, neither this save nor the poster save below may show any
            // toast, success or error.
            click(save.findViewById(R.id.save_pic_save));
            GoodSharePosterDialog share = new GoodSharePosterDialog(activity, "", "铜芯电线 BV4", "29.90", LINK) {
                @Override
                public void coShare() {
                }
            };
            share.show();
            waitUntil(() -> true);
            click(share.findViewById(R.id.good_share_bg));
            assertNull(ShadowToast.getLatestToast());
        } finally {
            // Deleted in finally so later tests can create the folder and save into it.
            blocked.delete();
        }
    }

    @Test
    public void qrDialogCaptionFollowsItsType() {
        Activity activity = host();
        // The third argument picks the caption: "2" asks friends to help cut the price, "1" asks
        // them to join a group, and "0" adds nothing after the scan prompt.
        CollageEwmDialog bargain = new CollageEwmDialog(activity, LINK, "2");
        assertEquals("用手机微信扫一扫二维码, 为我砍价", text(bargain.getWindow().getDecorView(), R.id.collage_ewm_tv));
        assertTrue(hasQr(bargain, R.id.collage_ewm));
        assertEquals("用手机微信扫一扫二维码, 参与拼团", text(new CollageEwmDialog(activity, LINK, "1").getWindow().getDecorView(), R.id.collage_ewm_tv));
        assertEquals("用手机微信扫一扫二维码", text(new CollageEwmDialog(activity, LINK, "0").getWindow().getDecorView(), R.id.collage_ewm_tv));
    }
}
