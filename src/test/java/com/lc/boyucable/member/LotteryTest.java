/*
 * Runs the lucky wheel against the store. The rig helper sets each prize's weight so that only one
 * prize can win a draw. Each test then draws and checks the prize dialog, the address on the
 * newest lottery order, the member's pay_points and, for a coupon, the member_coupons list. It
 * covers the goods, coupon and points prizes, a member who picks an address from the list, and the
 * my-draws list.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.AddressActivity;
import com.lc.boyucable.activity.CouponActivity;
import com.lc.boyucable.activity.LotteryActivity;
import com.lc.boyucable.activity.MyLuckDrawActivity;
import com.lc.boyucable.dialog.LetteryGoodDialog;
import com.lc.boyucable.dialog.LotteryCouponDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class LotteryTest extends ServerTest {

    /** Only that prize can be drawn. */
    private static void rig(String prizeId) {
        // Sets weight 1 on the prize whose prize_id matches and 0 on every other prize. For
        // example, with prizes 1, 2 and 3, rig("2") leaves the weights at 0, 1 and 0.
        for (JsonElement e : server.store.lottery.getAsJsonArray("prizes")) {
            JsonObject prize = e.getAsJsonObject();
            prize.addProperty("weight", prize.get("prize_id").getAsString().equals(prizeId) ? 1 : 0);
        }
    }

    private static LotteryActivity open() {
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        RecyclerView prizes = activity.findViewById(R.id.lottery_rec);
        // The wheel is ready once its three prizes are in the adapter.
        waitUntil(() -> prizes.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static int points(String memberId) {
        return server.store.members.getAsJsonObject(memberId).get("pay_points").getAsInt();
    }

    private static JsonObject lastOrder() {
        // Takes the last element of lottery_orders, which the tests read as the order of the
        // latest draw.
        return server.store.lottery_orders.get(server.store.lottery_orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void wonGoodsGoToTheDefaultAddress() {
        logIn(server, "1");
        rig("1");
        // Points are read before the screen opens, so the check at the end isolates the 20-point
        // cost of one draw.
        int before = points("1");
        LotteryActivity activity = open();
        List<String> texts = texts(activity);
        // Passing the texts as the message prints every shown text if the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("幸运大转盘", "每次抽奖消耗20积分", "蓝牙耳机", "8元优惠券", "50积分")));

        tap(activity, R.id.lottery_draw);
        waitUntil(() -> dialog(LetteryGoodDialog.class) != null);
        LetteryGoodDialog won = dialog(LetteryGoodDialog.class);
        // Member 1 has a default address, so the dialog opens on its has-address section.
        assertEquals(View.VISIBLE, won.findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertTrue(texts(won.getWindow().getDecorView()).containsAll(List.of(
                "恭喜您,抽中蓝牙耳机", "张三  13800000001", "山东省济南市历下区文化东路街道文化东路 88 号")));
        tap(won.findViewById(R.id.lettery_good_confirm));
        waitUntil(() -> !won.isShowing());
        assertEquals("设置成功", latestToast());
        assertEquals("待发货", lastOrder().get("status").getAsString());
        assertEquals("11", lastOrder().get("member_address_id").getAsString());
        // A goods prize adds no points, so the only change is the 20 spent on the draw.
        assertEquals(before - 20, points("1"));
    }

    @Test
    public void withoutAnAddressOneIsPickedFromTheList() {
        // Member 2 starts with no address, so the dialog opens on its no-address section.
        logIn(server, "2");
        rig("1");
        LotteryActivity activity = open();
        tap(activity, R.id.lottery_draw);
        waitUntil(() -> dialog(LetteryGoodDialog.class) != null);
        LetteryGoodDialog won = dialog(LetteryGoodDialog.class);
        assertEquals(View.VISIBLE, won.findViewById(R.id.lettery_good_noaddress).getVisibility());
        tap(won.findViewById(R.id.lettery_good_confirm));
        waitUntil(() -> "请选择收货地址".equals(latestToast()));
        // Confirming without an address only shows a toast and keeps the dialog open for a pick.
        assertTrue(won.isShowing());

        // deepCopy keeps the stored first address unchanged while the copy is given to member 2
        // with id 9 and a new name.
        JsonObject address = server.store.addresses.get(0).getAsJsonObject().deepCopy();
        address.addProperty("member_address_id", "9");
        address.addProperty("member_id", "2");
        address.addProperty("name", "李四");
        server.store.addresses.add(address);
        tap(won.findViewById(R.id.lettery_good_szdz));
        // The set-address link starts AddressActivity from the lottery activity. The follow helper
        // checks that intent and builds the picker from it.
        AddressActivity picker = follow(activity, AddressActivity.class);
        RecyclerView list = picker.findViewById(R.id.list_rec);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Lets layout run so the first row exists as a child before it is tapped.
        pass(100);
        tap(list.getChildAt(0));
        // Picking a row finishes the picker, and the still-open dialog switches to the has-address
        // section with the picked name.
        assertTrue(picker.isFinishing());
        assertEquals(View.VISIBLE, won.findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertEquals(View.GONE, won.findViewById(R.id.lettery_good_noaddress).getVisibility());
        assertEquals("李四  13800000001", text(won.getWindow().getDecorView(), R.id.lettery_good_namephone));
        tap(won.findViewById(R.id.lettery_good_confirm));
        waitUntil(() -> !won.isShowing());
        assertEquals("9", lastOrder().get("member_address_id").getAsString());

        // Too few points left for another draw.
        tap(activity, R.id.lottery_draw);
        // Member 2 no longer has enough points for a second draw, so the draw is refused with a
        // toast.
        waitUntil(() -> "积分不足".equals(latestToast()));
    }

    @Test
    public void couponAndPointPrizesThenMyDraws() {
        logIn(server, "1");
        rig("2");
        LotteryActivity activity = open();
        tap(activity, R.id.lottery_draw);
        waitUntil(() -> dialog(LotteryCouponDialog.class) != null);
        LotteryCouponDialog coupon = dialog(LotteryCouponDialog.class);
        assertEquals("8元优惠券", text(coupon.getWindow().getDecorView(), R.id.lottery_coupon_name));
        tap(coupon.findViewById(R.id.lottery_coupon_confirm));
        // Confirming a coupon prize dismisses the dialog at once and starts CouponActivity, which
        // follow asserts.
        assertFalse(coupon.isShowing());
        follow(activity, CouponActivity.class);
        // Checks the granted coupon by matching coupon_id "7" in the serialized member_coupons
        // array.
        assertTrue(server.store.member_coupons.toString().contains("\"coupon_id\":\"7\""));

        rig("3");
        int before = points("1");
        tap(activity, R.id.lottery_draw);
        waitUntil(() -> dialog(LotteryCouponDialog.class) != null);
        // The points prize uses the same LotteryCouponDialog as the coupon prize.
        tap(dialog(LotteryCouponDialog.class).findViewById(R.id.lottery_coupon_confirm));
        assertTrue(activity.isFinishing());
        // The net change is minus 20 for the draw plus the 50 points won.
        assertEquals(before - 20 + 50, points("1"));

        tap(activity, R.id.title_right_name);
        MyLuckDrawActivity draws = follow(activity, MyLuckDrawActivity.class);
        RecyclerView list = draws.findViewById(R.id.list_rec);
        // The expected row count is the number of member 1's orders in the store, taken before the
        // list loads.
        long mine = server.store.lottery_orders.asList().stream()
                .filter(o -> o.getAsJsonObject().get("member_id").getAsString().equals("1")).count();
        waitUntil(() -> list.getAdapter().getItemCount() == mine);
        pass(100);
        List<String> newest = texts(list.getChildAt(0));
        // Row 0 is the newest draw. Its first text is the prize and its third text is the status.
        assertEquals(List.of("50积分", "已发放"), List.of(newest.get(0), newest.get(2)));
    }
}
