/*
 * Smoke-tests smaller home screens: the QR scanner, the store code page, group buys, rankings,
 * brands and top-ups. shows() builds a screen, waits until a given text appears in its view tree
 * and returns the root for further lookups. The scanner test feeds a raw frame straight to the
 * view's decode and receives the result through the activity's static qrCode callback, which it
 * clears afterwards.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.find;
import static com.lc.boyucable.Ui.login;
import static com.lc.boyucable.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.view.ScanQRCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreensTest extends ServerTest {

    private static <T extends Activity> View shows(Class<T> screen, String text) {
        View root = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
        waitUntil(() -> find(root, text) != null);
        return root;
    }

    @Test
    public void theScannerDecodesAFrameForItsCaller() throws Exception {
        String[] got = new String[1];
        ScanQRCodeActivity.qrCode = code -> got[0] = code;
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        ScanQRCodeView view = scan.findViewById(R.id.scan_qr_code_view);
        BitMatrix m = new QRCodeWriter().encode("https://app.mall.example/store/1", BarcodeFormat.QR_CODE, 240, 240);
        // The frame holds one byte per pixel of a 240 by 240 image; all zeros carries no code, so
        // decode returns false.
        byte[] frame = new byte[240 * 240];
        assertFalse(view.decode(frame, 240, 240));
        for (int i = 0; i < frame.length; i++) {
            // Index i maps to column i % 240 and row i / 240, so i = 241 is column 1, row 1; a set
            // module becomes 0 (dark) and an unset one 255 (light).
            frame[i] = (byte) (m.get(i % 240, i / 240) ? 0 : 255);
        }
        assertTrue(view.decode(frame, 240, 240));
        assertEquals("https://app.mall.example/store/1", got[0]);
        assertTrue(scan.isFinishing());
        // The callback is static, so it is cleared to keep it from reaching later tests.
        ScanQRCodeActivity.qrCode = null;
    }

    @Test
    public void theStoreCodeScreenShowsItsCode() {
        ScanningCodeActivity code = Robolectric.buildActivity(ScanningCodeActivity.class,
                new Intent().putExtra("qr", server.baseUrl() + "uploads/qr.png")).setup().get();
        assertEquals("门店码, 扫码进店", text(code, R.id.title_name));
    }

    @Test
    public void groupBuysRankingsAndBrandsList() {
        View group = shows(CollageActivity.class, "国标铜芯电线 BV2.5");
        assertNull(find(group, "五孔开关插座"));
        View ranking = shows(RandkingListActivity.class, "五孔开关插座");
        // The ranking places the socket at or above the wire by on-screen y position, while the
        // group buy list leaves the socket out.
        assertTrue(find(ranking, "五孔开关插座").getY() <= find(ranking, "国标铜芯电线 BV2.5").getY());
        BrandSelectionActivity brands = Robolectric.buildActivity(BrandSelectionActivity.class).setup().get();
        clickText(brands.getWindow().getDecorView(), "公牛");
        assertEquals("2", shadowOf(brands).getNextStartedActivity().getStringExtra("goods_classify_id"));
    }

    @Test
    public void aTopUpOrderGoesToWeChat() {
        login("1");
        View root = shows(RechargeActivity.class, "充 100.00 元 送 10.00 元");
        clickText(root, "充 100.00 元 送 10.00 元");
        // The top-up order is stored on the server before the payment step reports wechat
        // unavailable, so exactly one recharge row exists, owned by member 1.
        waitUntil(() -> "微信不可用".equals(latestToast()));
        assertEquals(1, server.store.recharges.size());
        assertEquals("1", server.store.recharges.get(0).getAsJsonObject().get("member_id").getAsString());
    }
}
