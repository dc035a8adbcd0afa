/*
 * Replaces my/payment_code with a scripted route that counts its calls and answers with the
 * current value of number. The tests change that value to check that a screen redraws its code
 * only when the number changes. They also check that polling stops while the screen is paused,
 * stopped or destroyed. pollUntil drives the one-second poll forward, and quiet checks that three
 * seconds of polling time bring no request.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.HorizontalBarCodeActivity;
import com.lc.boyucable.activity.MemberInfomationActivity;
import com.lc.boyucable.conn.ColorMatchingGet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import shopserver.Reply;

import java.util.concurrent.atomic.AtomicInteger;

/** The payment code polls: the number comes from a scripted my/payment_code that counts its calls. */
public class PaymentCodeTest extends ServerTest {

    /**
     * The route runs on the server's side and the test reads the count, so an AtomicInteger keeps
     * the counting consistent across threads.
     */
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * volatile makes the route see the new number as soon as the test changes it.
     */
    private volatile String number = "280000000000000001";

    @Before
    public void scriptedCode() {
        // This is set in @Before, so every screen built by a test talks to this route from its
        // first request.
        server.route("my/payment_code", request -> {
            calls.incrementAndGet();
            JsonObject answer = Reply.ok("获取成功");
            answer.addProperty("number", number);
            return answer;
        });
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        BaseApplication.swichInfo.is_coupon = "1";
        logIn(server, "1");
    }

    /** Lets the one-second poll run until the server has been asked n times in all. */
    private void pollUntil(int n) {
        waitUntil(() -> {
            pass(1000);
            return calls.get() >= n;
        });
        // Runs the posted work once more, so the UI has handled the reply of the last counted
        // request.
        waitUntil(() -> true);
    }

    /** Runs 3 s of polling time; true when no request came meanwhile (one in flight may still end). */
    private boolean quiet() throws InterruptedException {
        // Sleeps in real time first so a request already in flight can reach the server, then
        // takes the baseline count.
        Thread.sleep(300);
        pass(100);
        int before = calls.get();
        for (int i = 0; i < 3; i++) {
            pass(1000);
            // Each simulated second gets 100 ms of real time, so a request the timer started can
            // reach the route before the count is compared.
            Thread.sleep(100);
        }
        return calls.get() == before;
    }

    @Test
    public void theMemberCardRedrawsTheCodeOnlyWhenItChangesAndPollsOnlyWhileShown() throws Exception {
        ActivityController<MemberInfomationActivity> controller = Robolectric.buildActivity(MemberInfomationActivity.class).setup();
        MemberInfomationActivity activity = controller.get();
        ImageView bar = activity.findViewById(R.id.member_info_fkm_horqr);
        waitUntil(() -> bar.getDrawable() != null);
        Drawable first = bar.getDrawable();
        pollUntil(calls.get() + 2);
        // Two polls returning the same number leave the very same Drawable in place, which shows
        // there was no redraw.
        assertSame(first, bar.getDrawable());

        number = "280000000000000002";
        waitUntil(() -> {
            pass(1000);
            return bar.getDrawable() != first;
        });
        // The barcode only changes once the new number has reached pay_number.
        assertEquals(number, activity.pay_number);

        controller.pause();
        // While paused, three seconds of polling time bring no call.
        assertTrue(quiet());
        controller.resume();
        int resumed = calls.get();
        // After resume, the poll restarts and two more calls arrive.
        pollUntil(resumed + 2);
    }

    @Test
    public void theBarcodeStopsPollingWhenLeftBySystemBack() throws Exception {
        // The barcode screen is built without an intent extra, so its number comes only from the
        // poll.
        ActivityController<HorizontalBarCodeActivity> controller = Robolectric.buildActivity(HorizontalBarCodeActivity.class).setup();
        HorizontalBarCodeActivity activity = controller.get();
        waitUntil(() -> number.equals(text(activity, R.id.horizontal_barcode_number)));
        pollUntil(calls.get() + 2);
        Drawable first = ((ImageView) activity.findViewById(R.id.horizontal_barcode_pic)).getDrawable();
        number = "280000000000000003";
        waitUntil(() -> {
            pass(1000);
            return number.equals(text(activity, R.id.horizontal_barcode_number));
        });
        assertNotSame(first, ((ImageView) activity.findViewById(R.id.horizontal_barcode_pic)).getDrawable());

        activity.onBackPressed();
        // After a back press and the full lifecycle down to destroy, no further request may
        // arrive.
        controller.pause().stop().destroy();
        assertTrue(quiet());
    }
}
