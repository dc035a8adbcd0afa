/*
 * Tests the member card screen, MemberInfomationActivity, against the server. It covers the card
 * details and the balance mask, the payment panel that slides up over the card, and touches on the
 * page background. It also checks a screen opened with no token, the polled payment code number,
 * and the full-screen barcode started from the card. Before each test, the shop's switches are
 * reset on the application, and open() waits for the member info to load.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.HorizontalBarCodeActivity;
import com.lc.boyucable.activity.MemberInfomationActivity;
import com.lc.boyucable.activity.WebActivity;
import com.lc.boyucable.conn.ColorMatchingGet;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MemberCardTest extends ServerTest {

    /** The shop's switches, as the app holds them once it has loaded shop_style/get. */
    @Before
    public void shopSwitches() {
        // swichInfo is static application state, so a fresh SwitchData is set here to keep earlier
        // tests from leaking into this one.
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        BaseApplication.swichInfo.is_coupon = "1";
    }

    private static MemberInfomationActivity open() {
        MemberInfomationActivity activity = Robolectric.buildActivity(MemberInfomationActivity.class).setup().get();
        // currentInfo is set once the member info reply has been handled. Later reads of the card
        // views depend on it.
        waitUntil(() -> activity.currentInfo != null);
        return activity;
    }

    @Test
    public void showsTheCardWithTheBalanceMaskedUntilAsked() {
        logIn(server, "1");
        MemberInfomationActivity activity = open();
        assertEquals("张三", text(activity, R.id.member_info_card_name));
        assertEquals("V2黄金会员", text(activity, R.id.member_info_card_level));
        assertEquals("8800000000000001", text(activity, R.id.member_info_card_cardnumber));
        assertNotNull(((ImageView) activity.findViewById(R.id.member_info_card_qr)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.youhuijuan).getVisibility());
        // The balance starts masked, and each tap of the eye toggles between the mask and the
        // amount.
        assertEquals("****", text(activity, R.id.member_info_fkm_money));
        tap(activity, R.id.member_info_fkm_visible);
        assertEquals("128.00", text(activity, R.id.member_info_fkm_money));
        tap(activity, R.id.member_info_fkm_visible);
        assertEquals("****", text(activity, R.id.member_info_fkm_money));

        tap(activity, R.id.member_info_help);
        // Help opens a WebActivity, and its title shows the rules page opened.
        assertEquals("会员卡使用规则", text(follow(activity, WebActivity.class), R.id.title_name));
    }

    @Test
    public void thePaymentPanelRisesAndLowersWithThePasswordHint() {
        logIn(server, "2");
        MemberInfomationActivity activity = open();
        View panel = activity.findViewById(R.id.member_info_fkmbg);
        // The payment tab starts an animation, and passing 600 ms of looper time lets it end
        // before the offset is read.
        tap(activity, R.id.member_info_fkm);
        pass(600);
        // The raised offset is -954 design units converted by the scale helper, allowed to differ
        // by 1 pixel.
        assertEquals(ScaleScreenHelperFactory.getInstance().getWidthHeight(-954), panel.getTranslationY(), 1);
        // No pay password yet: the raised panel asks for one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.member_infomation_paypsw).getVisibility());

        // The card tab animates the panel back to an offset of 0 and hides the pay-password hint.
        tap(activity, R.id.member_info_hyk);
        pass(600);
        assertEquals(0, panel.getTranslationY(), 1);
        assertEquals(View.GONE, activity.findViewById(R.id.member_infomation_paypsw).getVisibility());

        // A drag down, then a tap lower on the page: the tap is no swipe.
        touch(activity, 400, 500);
        touch(activity, 600);
        // After both gestures, type is still "0", the state the card tab leaves.
        assertEquals("0", activity.type);
    }

    /** A finger put down on the card page at y, moved through the ys and lifted. */
    private static void touch(MemberInfomationActivity activity, float y, float... moves) {
        View page = activity.findViewById(R.id.member_infomation_bg);
        // The listener is taken from the shadow and called directly, so the events skip normal
        // view dispatch.
        View.OnTouchListener finger = shadowOf(page).getOnTouchListener();
        // All events use the same time t for both the down time and the event time.
        long t = SystemClock.uptimeMillis();
        finger.onTouch(page, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (float move : moves) {
            // y follows each move, so the up event lands where the last move ended, or at the down
            // point when there are no moves.
            y = move;
            finger.onTouch(page, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        finger.onTouch(page, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void beforeTheCardHasArrivedTheBalanceAndThePanelStillWork() {
        // An empty token opens the screen as a guest. open() is not used because currentInfo may
        // never be set.
        BaseApplication.basePreferences.saveToken("");
        MemberInfomationActivity activity = Robolectric.buildActivity(MemberInfomationActivity.class).setup().get();
        // Runs the posted work once so the screen's setup requests settle before the taps.
        waitUntil(() -> true);
        tap(activity, R.id.member_info_fkm_visible);
        tap(activity, R.id.member_info_fkm);
        pass(600);
        // Even without a card, tapping the payment tab still switches type to "1".
        assertEquals("1", activity.type);
    }

    @Test
    public void thePaymentCodeFollowsTheServerAndShowsItsNumberOnRequest() {
        logIn(server, "1");
        MemberInfomationActivity activity = open();
        // pay_number stays "0" until the first payment code reply arrives.
        waitUntil(() -> !activity.pay_number.equals("0"));
        String first = activity.pay_number;
        // The code must be "28" followed by 16 digits.
        assertTrue(first, first.matches("28\\d{16}"));
        tap(activity, R.id.member_info_fkm_look);
        // Tapping the code view shows its number as the view's first text.
        assertEquals(first, texts(activity.findViewById(R.id.member_info_fkm_look)).get(0));

        // A new window on the server gives a new number, which the screen picks up by itself.
        server.store.integral.addProperty("payment_code_seconds", 7);
        // Each round advances the clock by one second, so the poll timer fires until the shown
        // number changes.
        waitUntil(() -> {
            pass(1000);
            return !texts(activity.findViewById(R.id.member_info_fkm_look)).get(0).equals(first);
        });
        assertEquals(activity.pay_number, texts(activity.findViewById(R.id.member_info_fkm_look)).get(0));
    }

    @Test
    public void theFullScreenBarcodeShowsTheCurrentCode() {
        logIn(server, "1");
        MemberInfomationActivity card = open();
        waitUntil(() -> !card.pay_number.equals("0"));
        tap(card, R.id.member_info_fkm_horqr);
        // The barcode tap starts an activity whose "quantity" extra carries the card's current
        // pay_number.
        Intent started = org.robolectric.Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(card.pay_number, started.getStringExtra("quantity"));
        HorizontalBarCodeActivity activity = Robolectric.buildActivity(HorizontalBarCodeActivity.class, started).setup().get();
        assertEquals("条形码仅能在iShop门店中使用,请勿泄露", text(activity, R.id.horizontal_barcode_name));
        // The barcode screen fetches its own number, so the test waits until one of the 28-digit
        // shape is shown.
        waitUntil(() -> text(activity, R.id.horizontal_barcode_number).matches("28\\d{16}"));
        assertNotNull(((ImageView) activity.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
    }
}
