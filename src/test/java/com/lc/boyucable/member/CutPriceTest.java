/*
 * Tests the bargain screens against the stub server: the goods and my-bargains tabs, the details
 * of a bargain in progress, won or failed, buying a won bargain, and sharing its help link.
 * shownList finds the list of whichever tab fragment of the given class is visible and returns it
 * once it holds the given number of rows. detail opens CutDetailsActivity for an id and waits for
 * its title. Several tests add deep copies of stored bargains under new ids, so the originals stay
 * as the other tests expect them.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.ConfirmOrderActivity;
import com.lc.boyucable.activity.CutDetailsActivity;
import com.lc.boyucable.activity.CutPriceActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.dialog.NormalShareDialog;
import com.lc.boyucable.dialog.RedPocketGzDialog;
import com.lc.boyucable.fragment.CutGoodFragment;
import com.lc.boyucable.fragment.CutMyFragment;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CutPriceTest extends ServerTest {

    /**
     * The fragment search runs inside the wait because tab fragments and their views may appear
     * only after the first checks. The list is taken only from a visible fragment of the exact
     * class.
     */
    private static RecyclerView shownList(CutPriceActivity activity, Class<?> tab, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == tab && f.isVisible() && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.list_rec);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == rows;
        });
        pass(100);
        return list[0];
    }

    /**
     * The title filling in marks the detail as loaded.
     */
    private static CutDetailsActivity detail(String id) {
        CutDetailsActivity activity = Robolectric.buildActivity(CutDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitUntil(() -> text(activity, R.id.cut_details_title).length() > 0);
        return activity;
    }

    @Test
    public void theGoodsTabThenMyBargainsAfterLoggingIn() {
        // status true opens on the goods tab, which needs no login.
        CutPriceActivity activity = Robolectric.buildActivity(CutPriceActivity.class, new Intent().putExtra("status", true)).setup().get();
        RecyclerView goods = shownList(activity, CutGoodFragment.class, 2);
        assertEquals(List.of("智能手表", "底价¥199.00 原价¥399.00", "去砍价"), texts(goods.getChildAt(0)));
        TextView goodsTab = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.cut_navigation1)).getChildAt(1);
        // The selected tab's label takes main_color.
        assertEquals(ContextCompat.getColor(activity, R.color.main_color), goodsTab.getCurrentTextColor());

        tap(activity, R.id.cut_navigation2);
        // The my-bargains tab needs a login, so the test goes through LoginActivity with the
        // zhangsan account.
        LoginActivity login = follow(activity, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("123456");
        tap(login, R.id.login_login);
        // The expected row count comes from the store's bargains whose member_id is 1.
        RecyclerView mine = shownList(activity, CutMyFragment.class,
                (int) server.store.my_cuts.asList().stream().filter(c -> c.getAsJsonObject().get("member_id").getAsString().equals("1")).count());
        assertEquals(List.of("智能手表", "底价¥199.00 原价¥399.00", "砍价中"), texts(mine.getChildAt(0)));
        assertEquals("砍价成功", texts(mine.getChildAt(1)).get(2));

        tap(mine.getChildAt(0));
        Intent detail = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CutDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a row opens its detail by the bargain's id.
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void aBargainInProgressCountsDownWithItsProgressAndHelpers() {
        logIn(server, "1");
        CutDetailsActivity activity = detail("1");
        List<String> texts = texts(activity);
        // The amounts fit together: the 399.00 original less the 259.00 current price is 140.00
        // cut, and 259.00 less the 199.00 floor is 60.00 still to go.
        assertTrue(texts.toString(), texts.containsAll(List.of("砍价详情", "张三的砍价", "底价¥199.00", "原价¥399.00",
                "现价¥259.00", "2位好友已帮砍", "已砍¥140.00", "还差¥60.00", "李四", "砍掉¥80.00", "王五")));
        ZzHorizontalProgressBar bar = activity.findViewById(R.id.cut_details_pb);
        // The bar works in cents: the range 399.00 − 199.00 = 200.00 gives a max of 20000, and
        // 140.00 cut gives a progress of 14000.
        assertEquals(20000, bar.getMax());
        assertEquals(14000, bar.getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cut_success_msg).getVisibility());
        String left = text(activity, R.id.cut_details_cutview);
        // The remaining time shows as a clock just under 20 hours and must change after one
        // second.
        assertTrue(left, left.matches("19:5\\d:\\d\\d"));
        pass(1000);
        assertNotEquals(left, text(activity, R.id.cut_details_cutview));

        tap(activity, R.id.cut_details_gz);
        RedPocketGzDialog rules = dialog(RedPocketGzDialog.class);
        assertTrue(text(rules.getWindow().getDecorView(), R.id.gz_tv).startsWith("邀请好友帮砍"));
    }

    @Test
    public void successAndFailureShowTheirOwnBlocks() {
        logIn(server, "1");
        CutDetailsActivity success = detail("2");
        assertEquals(View.VISIBLE, success.findViewById(R.id.rl_cut_success_msg).getVisibility());
        assertEquals(View.VISIBLE, success.findViewById(R.id.cut_details_pay).getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.cut_details_cuttime).getVisibility());

        // Out of time before reaching the floor price: failed.
        JsonObject late = server.store.my_cuts.get(0).getAsJsonObject().deepCopy();
        // The copy gets the new id 3, which leaves the stored bargain 0 untouched.
        late.addProperty("id", "3");
        late.addProperty("hours", 0);
        server.store.my_cuts.add(late);
        CutDetailsActivity failed = detail("3");
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_cut_fail_message).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.ll_cut_money_msg).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.cut_details_pay).getVisibility());
    }

    @Test
    public void aWonBargainIsBoughtAtItsPriceAndThenShowsBought() {
        // A copy of the won bargain 1, given to member 2 with a balance of 100.00 to pay from.
        JsonObject won = server.store.my_cuts.get(1).getAsJsonObject().deepCopy();
        won.addProperty("id", "4");
        won.addProperty("member_id", "2");
        server.store.my_cuts.add(won);
        server.store.balances.addProperty("2", "100.00");
        logIn(server, "2");
        CutDetailsActivity bargain = detail("4");
        tap(bargain, R.id.cut_details_pay);
        ConfirmOrderActivity confirm = follow(bargain, ConfirmOrderActivity.class);
        // The order shows the won price of 59.00.
        waitUntil(() -> texts(confirm).contains("¥59.00"));
        // the delivery row below the goods takes the store's default pick-up point as it shows
        RecyclerView rows = confirm.findViewById(R.id.confirm_order_rec);
        // Scrolling to the second-last row brings the delivery row on screen so that it binds.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 2);
        waitUntil(() -> texts(confirm).contains("自提点: 槐荫门店"));
        tap(confirm, R.id.confirm_order_submit);
        waitUntil(confirm::isFinishing);
        // Paying from the balance marks the copied bargain is_pay 1 and leaves 100.00 − 59.00 =
        // 41.00.
        assertEquals("1", won.get("is_pay").getAsString());
        assertEquals("41.00", server.store.balances.get("2").getAsString());
        // A fresh detail shows the bought mark and hides the pay button.
        CutDetailsActivity bought = detail("4");
        assertEquals(View.VISIBLE, bought.findViewById(R.id.cut_details_haspay).getVisibility());
        assertEquals(View.GONE, bought.findViewById(R.id.cut_details_pay).getVisibility());
    }

    @Test
    public void sharingABargainOffersItsHelpLink() {
        logIn(server, "1");
        CutDetailsActivity bargain = detail("1");
        tap(bargain, R.id.cut_details_fxhy);
        // The share dialog's url is Conn.HELP_CUT followed by the bargain id.
        assertEquals(Conn.HELP_CUT + "1", dialog(NormalShareDialog.class).url);
    }
}
