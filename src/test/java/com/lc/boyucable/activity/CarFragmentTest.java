/*
 * Robolectric tests of the cart tab in MainActivity against the in-process test server, which they
 * reach through the OrderScreens helpers. cart opens the tab and waits until either rows or the
 * empty view appear. It keeps the activity in a static field so a test can later read which screen
 * was started. Tests seed cart rows straight into server.store.cart and then read them back by
 * cart_id to see what the screen's actions did on the server.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.view.CalculateView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class CarFragmentTest extends OrderScreens {

    private static MainActivity main;

    /**
     * Sets the guide preference to true before opening tab 2. The wait ends on either outcome, so
     * callers must check which one they got.
     */
    private static View cart() {
        BaseApplication.basePreferences.saveIsGuide(true);
        main = open(MainActivity.class, new Intent().putExtra("tab", 2));
        View root = main.getWindow().getDecorView();
        waitUntil(() -> ((RecyclerView) root.findViewById(R.id.car_rec)).getAdapter().getItemCount() > 0
                || root.findViewById(R.id.car_empty).isShown());
        return root;
    }

    @Test
    public void memberCartTotalsTheCheckedGoodsAndSettles() {
        login("1");
        View root = cart();
        // Waits for the store's heading, so the rows have been bound before the total is read.
        waitForText(root, "电工配件专营店");
        assertEquals("合计：¥0.00", text(root, R.id.car_shop_allmoney));
        // The check box and the add control live in the item view two levels above the goods
        // title.
        View row = (View) withText(root, "五孔开关插座").getParent().getParent();
        click(row.findViewById(R.id.car_item_check));
        // Checking one row gives 50.00. After one add the total is 62.50, so the unit price is
        // 12.50 and the count goes from 4 to 5, which number("2") confirms on the server.
        assertEquals("合计：¥50.00", text(root, R.id.car_shop_allmoney));
        click(((CalculateView) row.findViewById(R.id.car_item_calculate)).add);
        waitUntil(() -> text(root, R.id.car_shop_allmoney).equals("合计：¥62.50"));
        assertEquals(5, number("2"));

        // The store-level check selects all three rows: 859.50 in all, with the other two rows
        // worth 797.00. Their cart ids are sent in the order "1,3,2".
        click(root.findViewById(R.id.car_shop_check_layout));
        assertEquals("合计：¥859.50", text(root, R.id.car_shop_allmoney));
        assertEquals("结算(3)", text(root, R.id.car_shop_settlement));
        click(root.findViewById(R.id.car_shop_settlement));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1,3,2", next.getStringExtra("cart_id"));
    }

    @Test
    public void editModeDeletesAndMovesToCollection() {
        // Member 3 gets two fresh rows, each with a count of 3, so the test does not depend on
        // that member's existing cart.
        seed("60", "member_id", "3", "102", "1021");
        seed("61", "member_id", "3", "201", "2011");
        login("3");
        View root = cart();
        // This toggle switches the bottom bar into edit mode and shows the edit actions.
        click(root.findViewById(R.id.car_right_name));
        assertEquals("完成", text(root, R.id.car_right_name));
        assertTrue(root.findViewById(R.id.car_shop_edit).isShown());
        View row = (View) waitForText(root, "超六类网线").getParent().getParent();
        click(row.findViewById(R.id.car_item_check));
        click(root.findViewById(R.id.car_shop_colloection_edit));
        waitUntil(() -> "已移入收藏".equals(latestToast()));
        // Moving to the collection removes cart row 60 from the server and adds a collect_goods
        // entry for goods 102 and member 3.
        assertEquals(-1, number("60"));
        assertTrue(server.store.collect_goods.stream().anyMatch(c -> c.goods_id.equals("102") && c.member_id.equals("3")));

        View other = (View) waitForText(root, "五孔开关插座").getParent().getParent();
        click(other.findViewById(R.id.car_item_check));
        click(root.findViewById(R.id.car_shop_delete_edit));
        waitUntil(() -> "删除成功".equals(latestToast()));
        assertEquals(-1, number("61"));
    }

    @Test
    public void guestCartJoinsTheMembersOnLoginAndRefreshes() {
        // A guest row is keyed by the device UUID instead of a member id. The same JsonObject is
        // kept so the test can watch the server change it in place.
        JsonObject row = seed("50", "unique_id", BaseApplication.basePreferences.readUUID(), "101", "1011");
        View root = cart();
        waitForText(root, "国标铜芯电线");
        click(root.findViewById(R.id.car_shop_check_layout));
        // 597.00 is 3 x 199 for the one seeded row. Settling as a guest starts LoginActivity
        // instead of the order screen.
        assertEquals("合计：¥597.00", text(root, R.id.car_shop_allmoney));
        click(root.findViewById(R.id.car_shop_settlement));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("2");
        // The CarRefresh post makes the cart reload as member 2. The server then rewrites the
        // guest row: it gets member_id "2" and loses unique_id.
        EventBus.getDefault().post(new CarRefresh(0));
        waitUntil(() -> row.has("member_id"));
        assertEquals("2", row.get("member_id").getAsString());
        assertTrue(!row.has("unique_id"));
    }

    @Test
    public void showsTheNoNetworkViewAndRetries() {
        // The server address is read from a system property. For the first load it points at an
        // unreachable local address, so the cart shows its no-network view.
        String real = System.getProperty("mall.server");
        System.setProperty("mall.server", "http://127.0.0.1:1/");
        View root;
        try {
            BaseApplication.basePreferences.saveIsGuide(true);
            root = open(MainActivity.class, new Intent().putExtra("tab", 2)).getWindow().getDecorView();
            waitUntil(() -> root.findViewById(R.id.car_no_http).isShown());
        } finally {
            // The real address is restored before the retry, so tapping the no-network view
            // reloads from the working server. For this guest the reload yields the empty view.
            System.setProperty("mall.server", real);
        }
        click(root.findViewById(R.id.car_no_http));
        waitUntil(() -> !root.findViewById(R.id.car_no_http).isShown());
        assertTrue(root.findViewById(R.id.car_empty).isShown());
    }

    /**
     * Builds a cart row with a fixed count of 3 and appends it directly to the server store. key
     * picks member_id or unique_id as the owner field.
     */
    private static JsonObject seed(String cartId, String key, String owner, String goods, String products) {
        JsonObject row = new JsonObject();
        row.addProperty("cart_id", cartId);
        row.addProperty(key, owner);
        row.addProperty("goods_id", goods);
        row.addProperty("products_id", products);
        row.addProperty("number", 3);
        server.store.cart.add(row);
        return row;
    }

    /** The number in cart row cart_id, -1 when the row is gone. */
    private static int number(String cartId) {
        // A linear scan by cart_id string. With duplicate ids, the first match wins.
        for (JsonElement e : server.store.cart) {
            if (e.getAsJsonObject().get("cart_id").getAsString().equals(cartId)) {
                return e.getAsJsonObject().get("number").getAsInt();
            }
        }
        return -1;
    }
}
