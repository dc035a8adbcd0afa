/*
 * Tests the coupon screens against the stub server: the member's own coupons by tab with paging,
 * and the coupon centre where coupons are exchanged for points or claimed free. centre opens
 * GetCouponActivity on a given status tab, waits for the expected number of rows and passes time
 * so the rows are laid out. button takes a row's action button from its laid-out child, so that
 * row must be on screen. Results are checked both on screen and in the server's store.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.CouponActivity;
import com.lc.boyucable.activity.GetCouponActivity;
import com.lc.boyucable.activity.IntegralTaskActivity;
import com.lc.boyucable.dialog.ExchangeSuccessDialog;
import com.lc.boyucable.dialog.InteChangeGoodDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CouponTest extends ServerTest {

    /**
     * status picks the centre's tab, and rows is how many rows the list must reach before the
     * activity is returned.
     */
    private static GetCouponActivity centre(String status, int rows) {
        GetCouponActivity activity = Robolectric.buildActivity(GetCouponActivity.class,
                new Intent().putExtra("status", status)).setup().get();
        RecyclerView list = activity.findViewById(R.id.get_coupon_rec);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        pass(100);
        return activity;
    }

    /**
     * getChildAt counts on-screen children, so row is a visible position, not an adapter index.
     */
    private static View button(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.coupon_button);
    }

    @Test
    public void myCouponsByTabWithPaging() {
        logIn(server, "1");
        // Eleven extra unused coupons for member 1 push the list past one page of 10.
        for (int i = 0; i < 11; i++) {
            JsonObject mc = new JsonObject();
            mc.addProperty("member_coupon_id", "x" + i);
            mc.addProperty("member_id", "1");
            mc.addProperty("coupon_id", "3");
            mc.addProperty("state", "0");
            server.store.member_coupons.add(mc);
        }
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.coupon_rec);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的优惠券", "未使用", "已使用", "已过期", "¥10", "满100可用", "数码专享券", "去使用")));

        // Scrolling to the last row of the page and then pulling up loads the next page, taking
        // the list from 10 to 12 rows.
        list.scrollToPosition(9);
        pass(100);
        dragUp(activity.findViewById(R.id.coupon_refreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        tap(withText(activity.findViewById(R.id.coupon_tab), "已使用"));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(activity).containsAll(List.of("家居优惠券", "已使用")));
        // A used coupon's button is disabled.
        assertFalse(button(list, 0).isEnabled());

        tap(activity, R.id.coupon_changecoupon);
        Intent centre = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GetCouponActivity.class.getName(), centre.getComponent().getClassName());
        // The centre opens with status "1".
        assertEquals("1", centre.getStringExtra("status"));
    }

    @Test
    public void exchangeACouponForPointsThroughItsDialog() {
        logIn(server, "1");
        GetCouponActivity activity = centre("1", 2);
        RecyclerView list = activity.findViewById(R.id.get_coupon_rec);
        // Rows by exchange_num: one left to exchange, one all gone.
        assertEquals("立即兑换", texts(list.getChildAt(0)).get(4));
        assertEquals("已兑完", texts(list.getChildAt(1)).get(4));
        assertTrue(button(list, 0).isEnabled());
        assertFalse(button(list, 1).isEnabled());

        tap(button(list, 0));
        waitUntil(() -> dialog(InteChangeGoodDialog.class) != null);
        InteChangeGoodDialog offer = dialog(InteChangeGoodDialog.class);
        List<String> texts = texts(offer.getWindow().getDecorView());
        // Member 1 has 500 points, and this coupon costs 100.
        assertTrue(texts.toString(), texts.containsAll(List.of("30", "满300可用", "积分兑换券", "花100积分兑换", "你的账号还有500个积分、去领积分>")));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.rl_pic1).getVisibility());

        tap(offer.findViewById(R.id.change_good_dia_duihuan));
        // The offer closes on the tap itself, before the server answers.
        assertFalse(offer.isShowing());
        waitUntil(() -> dialog(ExchangeSuccessDialog.class) != null);
        assertEquals("兑换成功", latestToast());
        JsonObject coupon = server.store.coupons.get(4).getAsJsonObject();
        // After the exchange one fewer coupon is left (9), and member 1 drops from 500 to 400
        // points, which is 500 less the cost of 100.
        assertEquals(9, coupon.get("exchange_num").getAsInt());
        assertEquals(400, server.store.members.getAsJsonObject("1").get("pay_points").getAsInt());
        tap(dialog(ExchangeSuccessDialog.class).findViewById(R.id.exchange_success_share));
        // Sharing from the success dialog hands off through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void exchangeRefusedWithoutPointsAndFreeCouponsClaimedOnce() {
        // Member 2 has too few points, so the same exchange is refused with a toast and no success
        // dialog.
        logIn(server, "2");
        GetCouponActivity activity = centre("1", 2);
        RecyclerView list = activity.findViewById(R.id.get_coupon_rec);
        tap(button(list, 0));
        waitUntil(() -> dialog(InteChangeGoodDialog.class) != null);
        InteChangeGoodDialog offer = dialog(InteChangeGoodDialog.class);
        tap(offer.findViewById(R.id.change_good_dia_duihuan));
        waitUntil(() -> "积分不足".equals(latestToast()));
        assertEquals(null, dialog(ExchangeSuccessDialog.class));

        // "Go get points" leads to the points tasks.
        tap(button(list, 0));
        waitUntil(() -> dialog(InteChangeGoodDialog.class) != null);
        tap(dialog(InteChangeGoodDialog.class).findViewById(R.id.change_good_dia_zjf));
        follow(activity, IntegralTaskActivity.class);

        tap(withText(activity.findViewById(R.id.get_coupon_tab), "免费领券"));
        // The free tab reuses the same list; waiting for the "立即领取" label tells the new rows from
        // the old ones.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && "立即领取".equals(texts(list).get(4)));
        tap(button(list, 0));
        waitUntil(() -> "领取成功".equals(latestToast()));
        // The row relabels only after the claim round trip, so time is passed on each check until
        // it reads "已领取".
        waitUntil(() -> {
            pass(100);
            return "已领取".equals(texts(list.getChildAt(0)).get(4));
        });
        assertFalse(button(list, 0).isEnabled());
    }
}
