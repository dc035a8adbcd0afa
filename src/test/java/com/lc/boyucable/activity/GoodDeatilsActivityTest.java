/*
 * Exercises the goods detail screen on the test server: display, collecting, the spec picker, buy
 * now, group buy and bargaining. goods() opens the screen for a goods id and waits until the
 * picture pager has an adapter, the sign the detail reply has been applied; picker() opens the
 * spec dialog from a given button and waits until it shows stock. cartRow() searches the server
 * cart for an owner's row of one product, the owner keyed by member or by guest unique_id, so
 * tests can check what the picker added. Tests that never call login() act as a guest.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.lc.boyucable.adapter.VideoPhotoPagerAdapter;
import com.lc.boyucable.dialog.CollageCollageBuyDialog;
import com.lc.boyucable.dialog.GoodAttributeDialog;
import com.lc.boyucable.dialog.ServiceTagDialog;
import com.lc.boyucable.im.ConversationActivity;
import com.lc.boyucable.utils.Utils;
import com.lc.boyucable.view.CalculateView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GoodDeatilsActivityTest extends OrderScreens {

    static GoodDeatilsActivity goods(String id) {
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent().putExtra("goods_id", id));
        waitUntil(() -> a.findViewById(R.id.good_details_pics) != null
                && ((android.support.v4.view.ViewPager) a.findViewById(R.id.good_details_pics)).getAdapter() != null);
        return a;
    }

    /** Opens the picker from the page's button and waits for the chosen spec's stock. */
    static View picker(GoodDeatilsActivity a, int button) {
        click(a.findViewById(button));
        View d = dialog();
        // The stock label stays empty until the chosen spec's data arrives, so waiting for text
        // means the default spec is selected.
        waitUntil(() -> !text(d, R.id.good_attribute_kucun).isEmpty());
        return d;
    }

    static JsonObject cartRow(String key, String owner, String products) {
        for (JsonElement e : server.store.cart) {
            JsonObject row = e.getAsJsonObject();
            // Rows lacking the key are skipped, so a guest row never matches a member query and
            // the reverse; the first match wins and null means no row.
            if (row.has(key) && row.get(key).getAsString().equals(owner) && row.get("products_id").getAsString().equals(products)) {
                return row;
            }
        }
        return null;
    }

    /** The chat's fast-click guard is static: clear it for the screens of later tests. */
    @After
    public void clearClickGuard() throws Exception {
        // lastClickTime is private, so it is reached by reflection; setLong takes a null target
        // because no instance is needed, and 0 puts the last click as far back as possible so the
        // next tap is not taken as a fast repeat.
        java.lang.reflect.Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void showsTheGoodsAndCollectsIt() {
        login("3");
        GoodDeatilsActivity a = goods("101");
        View root = a.getWindow().getDecorView();
        assertEquals("国标铜芯电线 BV2.5", text(root, R.id.good_details_name));
        assertEquals("¥199.00", text(root, R.id.good_details_price));
        assertEquals(View.GONE, a.upper.getVisibility());
        // the pager builds the second page too; its player stays the video page's
        android.support.v4.view.ViewPager pics = a.findViewById(R.id.good_details_pics);
        waitUntil(() -> pics.getChildCount() == 2);
        assertEquals(View.VISIBLE, ((VideoPhotoPagerAdapter) pics.getAdapter()).getPlayer().getVisibility());
        click(root.findViewById(R.id.good_details_tags));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServiceTagDialog);
        assertEquals(2, ((RecyclerView) dialog().findViewById(R.id.rv)).getAdapter().getItemCount());

        // The first tap adds a collect row carrying the goods name; a second tap on the same
        // button removes it and resets the label.
        click(a.mNormalGoodDetailCollection);
        waitForText(root, "已收藏");
        assertTrue(server.store.collect_goods.stream().anyMatch(c -> c.goods_id.equals("101") && "国标铜芯电线 BV2.5".equals(c.goods_name)));
        click(a.mNormalGoodDetailCollection);
        waitUntil(() -> "取消收藏成功".equals(latestToast()));
        assertEquals("收藏", text(root, R.id.good_details_collect_tv));

        click(a.mNormalGoodDetailShop);
        // The shop button opens the store with this goods' store id, 1.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("store_id"));
        click(a.mNormalGoodDetailKefu);
        assertEquals(ConversationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offTheShelfGoodsCannotBeBought() {
        GoodDeatilsActivity a = goods("103");
        // Goods 103 is off the shelf: the upper overlay shows and the add-to-cart button is
        // disabled.
        assertEquals(View.VISIBLE, a.upper.getVisibility());
        assertFalse(a.mNewGoodcarAddcar.isEnabled());
    }

    @Test
    public void guestAddsToCartThroughThePicker() {
        GoodDeatilsActivity a = goods("101");
        View d = picker(a, R.id.new_goodcar_addcar);
        assertEquals("库存50件", text(d, R.id.good_attribute_kucun));
        assertEquals("已选：红色 100米", text(d, R.id.good_attribute_attribute));
        // One tap on the calculator's plus raises the quantity from 1 to 2, the number then stored
        // in the guest's cart row for product 1011.
        click(((CalculateView) d.findViewById(R.id.good_attribute_calculate)).add);
        click(d.findViewById(R.id.good_attribute_add_car));
        waitUntil(() -> "加入购物车成功".equals(latestToast()));
        assertEquals(2, cartRow("unique_id", BaseApplication.basePreferences.readUUID(), "1011").get("number").getAsInt());
    }

    @Test
    public void pickerShowsStockAndPricePerSpec() {
        GoodDeatilsActivity a = goods("101");
        View d = picker(a, R.id.new_goodcar_addcar);
        // The blue spec has no stock: the label says so, the price stays the goods price, and
        // adding is refused before anything reaches the cart.
        click(withText(d, "蓝色"));
        waitUntil(() -> text(d, R.id.good_attribute_kucun).equals("库存不足"));
        assertEquals("¥199.00", text(d, R.id.good_attribute_price));
        click(d.findViewById(R.id.good_attribute_add_car));
        waitUntil(() -> "库存不足".equals(latestToast()));
        assertEquals(null, cartRow("unique_id", BaseApplication.basePreferences.readUUID(), "1012"));
    }

    @Test
    public void buyNowGoesToConfirmOrder() {
        login("1");
        GoodDeatilsActivity a = goods("101");
        View d = picker(a, R.id.new_goodcar_buynow);
        click(d.findViewById(R.id.good_attribute_buy));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // Buy now passes the default spec's product id and the untouched quantity 1, both as
        // strings.
        assertEquals("1011", next.getStringExtra("products_id"));
        assertEquals("1", next.getStringExtra("number"));
    }

    @Test
    public void groupBuyShowsTheGroupPrice() {
        login("1");
        GoodDeatilsActivity a = goods("201");
        // Goods 201 is a group buy, so the normal add-to-cart button is gone and its dialog shows
        // the group price and group size.
        assertEquals(View.GONE, a.mNewGoodcarAddcar.getVisibility());
        click(a.collageBuy);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CollageCollageBuyDialog);
        View d = dialog();
        waitUntil(() -> text(d, R.id.collage_collage_kucun).equals("库存100件"));
        assertEquals("拼团价 ¥10.00", text(d, R.id.collage_collage_price));
        assertTrue(withText(d, "2人成团") != null);
        click(d.findViewById(R.id.collage_collage_confirm));
        assertEquals("2011", shadowOf(a).getNextStartedActivity().getStringExtra("products_id"));
    }

    @Test
    public void bargainNowStartsABargain() {
        login("2");
        GoodDeatilsActivity a = goods("102");
        // Counting before the tap shows exactly one new bargain is stored; the activity starts
        // only after that reply, hence the second wait, and a repeat tap is refused with a toast.
        int before = server.store.my_cuts.size();
        click(a.cutNow);
        waitUntil(() -> server.store.my_cuts.size() == before + 1);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CutDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.cutNow);
        waitUntil(() -> "您已在砍价中".equals(latestToast()));
    }
}
