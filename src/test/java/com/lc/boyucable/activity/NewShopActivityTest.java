/*
 * Exercises the store page for store "1": the header's favourite toggle and cart bar, the goods
 * tabs with their sort, search and category filters, and the dynamics and store-info dialogs. Each
 * test enters through shop(), which blocks until both the goods list and the shop name have
 * loaded, so later reads never race the first request. List order is checked by listShows, which
 * compares the goods ids joined with commas against an expected string.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;
import com.lc.boyucable.dialog.DynamicGoodsDialog;
import com.lc.boyucable.entity.HotDetailsBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class NewShopActivityTest extends OrderScreens {

    /**
     * Opens the page with the extra store_id "1" and waits until a.goods is non-empty and the shop
     * name text is filled. Returning before both hold would let header or list assertions run
     * against an empty screen.
     */
    private static NewShopActivity shop() {
        NewShopActivity a = open(NewShopActivity.class, new Intent().putExtra("store_id", "1"));
        waitUntil(() -> !a.goods.isEmpty() && !a.mShopTitleShopname.getText().toString().isEmpty());
        return a;
    }

    /**
     * Collects goods_id from each entry of a.goods in list order, so a sort or filter change shows
     * up as a different sequence.
     */
    private static List<String> names(NewShopActivity a) {
        List<String> names = new ArrayList<>();
        for (HotDetailsBean.ResultBean.GoodsBean g : a.goods) {
            names.add(g.goods_id);
        }
        return names;
    }

    /**
     * Waits, rather than asserts, because each tab or filter reloads the list asynchronously; for
     * example, after the second sort tap it polls until the joined ids read "102,101".
     */
    private static void listShows(NewShopActivity a, String ids) {
        waitUntil(() -> String.join(",", names(a)).equals(ids));
    }

    @Test
    public void headerCollectsTheStoreAndTheCartBarCountsIt() {
        // Only this test logs in, as user "1"; the cart count and the favourite toggle below are
        // read for that user.
        login("1");
        NewShopActivity a = shop();
        assertEquals("博宇线缆旗舰店", a.mShopTitleShopname.getText().toString());
        assertEquals("旗舰店", a.mShopTitleShoptype.getText().toString());
        assertEquals("1人收藏", a.collectionnumber.getText().toString());
        // The cart count may fill after shop() returns, so it is waited on; the price is read only
        // once the count shows 3.
        waitUntil(() -> a.number.getText().toString().equals("3"));
        assertEquals("¥797.00", a.price.getText().toString());
        // The first tap raises the count from 1 to 2 and selects the control; the second tap
        // brings it back to 1, so the toggle is checked in both directions.
        click(a.mShopTitleCollection);
        waitUntil(() -> a.collectionnumber.getText().toString().equals("2人收藏"));
        assertTrue(a.mShopTitleCollection.isSelected());
        click(a.mShopTitleCollection);
        waitUntil(() -> a.collectionnumber.getText().toString().equals("1人收藏"));
    }

    @Test
    public void tabsSortSearchAndCategories() {
        NewShopActivity a = shop();
        listShows(a, "101,102");
        click(a.all);
        // The first tap on the sort layout leaves the order at 101,102 and the second flips it to
        // 102,101, so the same control alternates direction.
        click(a.mNewshopAllgoodLayout);
        listShows(a, "101,102");
        click(a.mNewshopAllgoodLayout);
        listShows(a, "102,101");
        // The news tab narrows the list to goods 102 alone.
        click(a.news);
        listShows(a, "102");
        // The form tab is checked only by the visibility of mNewshopAllgoodTwoGood, not by the
        // list contents.
        click(a.form);
        assertEquals(View.VISIBLE, a.mNewshopAllgoodTwoGood.getVisibility());

        ((EditText) a.findViewById(R.id.newshop_search_et)).setText("网线");
        // The search reads the text already in newshop_search_et, so the field is filled before
        // the tap; the keyword matches only goods 102.
        click(a.mShopDetailSearch);
        listShows(a, "102");

        // The category dialog appears only after its data arrives, so it is awaited; its first
        // item is 电线, and choosing it filters the list to 101.
        click(a.mShopDetailClassfy);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog classify = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("电线", shadowOf(classify).getItems()[0].toString());
        shadowOf(classify).clickOnItem(0);
        listShows(a, "101");
    }

    @Test
    public void dynamicsListTheirGoodsAndInfoShowsTheStore() {
        NewShopActivity a = shop();
        click(a.dynamic);
        RecyclerView list = a.findViewById(R.id.newshop_dynamic_rec);
        // The dynamics list fills asynchronously, so the test waits for a child row before tapping
        // the first one.
        waitUntil(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        // The tapped dynamic opens a DynamicGoodsDialog whose adapter holds the two goods linked
        // to that dynamic.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DynamicGoodsDialog);
        assertEquals(2, ((DynamicGoodsDialog) ShadowDialog.getLatestDialog()).adapter.getItemCount());

        // The store-info dialog message carries the address; its neutral button starts
        // ScanningCodeActivity with the store's QR image URL under the extra "qr".
        click(a.mShopDetailTv);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("经十路"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals("https://img.mall.example/store/1/qr.png", follow(a, ScanningCodeActivity.class).getIntent().getStringExtra("qr"));
    }

    /**
     * Local shortcut to Robolectric's shadowOf for a framework AlertDialog, giving the tests
     * access to its items, item clicks and message.
     */
    private static ShadowAlertDialog shadowOf(AlertDialog d) {
        return org.robolectric.Shadows.shadowOf(d);
    }
}
