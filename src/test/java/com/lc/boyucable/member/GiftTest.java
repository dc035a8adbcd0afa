/*
 * Runs the new-member gift flows on the pack screen, the home popup and the claim-now popup
 * against the test server from ServerTest. Each test logs a member in through the Screens helpers
 * and drives taps and waits on the main looper. It then checks what the screen shows and what the
 * server's store holds afterwards. Coupon grants are counted in member_coupons, and closing the
 * gift sets a gift_close flag on the member.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.activity.NewBagActivity;
import com.lc.boyucable.dialog.ImmediatelyReceiveDialog;
import com.lc.boyucable.dialog.NewPersonDialog;
import com.lc.boyucable.dialog.PrizeDialog;
import com.lc.boyucable.dialog.RedPocketGzDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The new-member gift: the pack screen, the home popup and the claim popups. */
public class GiftTest extends ServerTest {

    /**
     * Counts the entries in the store's member_coupons whose member_id equals memberId. For
     * example, two entries for "2" give 2.
     */
    private static long coupons(String memberId) {
        int n = 0;
        for (JsonElement e : server.store.member_coupons) {
            n += e.getAsJsonObject().get("member_id").getAsString().equals(memberId) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void thePackShowsItsCouponsAndRulesThenIsClaimedOnce() {
        // The token is saved before the activity is built, so the pack request made at setup
        // carries member 2's login.
        logIn(server, "2");
        NewBagActivity activity = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_big_rec);
        // The list fills after an asynchronous reply. The wait ends once the pack's two coupon
        // rows are in the adapter.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("/  您 有 一 个 25 元 的 大 礼 包 未 领 取  /", text(activity, R.id.new_big_money));
        assertTrue(texts(activity).containsAll(java.util.List.of("全场通用券", "满50可用", "新人满减券")));

        // The rules are an article page: they open in the web view, not as the raw address.
        tap(activity, R.id.new_big_gz);
        RedPocketGzDialog rules = dialog(RedPocketGzDialog.class);
        assertEquals(View.VISIBLE, rules.findViewById(R.id.gz_webview).getVisibility());
        assertEquals(View.GONE, rules.findViewById(R.id.gz_scroll).getVisibility());
        rules.dismiss();

        // A successful claim finishes the activity. The test waits for that rather than for a
        // fixed time.
        tap(activity, R.id.new_big_yjlq);
        waitUntil(activity::isFinishing);
        assertEquals("领取成功", latestToast());
        // The helper counts all of member 2's coupons, so 2 means the claim added the pack's two
        // coupons and nothing else.
        assertEquals(2, coupons("2"));

        // Taken: the pack is empty now and the popups' claim says so.
        NewBagActivity again = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        // This waits only for an adapter, not for a row count, because the emptied pack may have
        // no rows.
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.new_big_rec)).getAdapter() != null);
        assertEquals("/  您 有 一 个 0 元 的 大 礼 包 未 领 取  /", text(again, R.id.new_big_money));
    }

    @Test
    public void thePopupClaimsOrIsClosedForGood() {
        // Marks the guide as seen in preferences before MainActivity is built, as the other popup
        // test also does.
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous subclass record the call, since a captured local
        // must stay effectively final.
        boolean[] got = new boolean[1];
        NewPersonDialog guestPopup = new NewPersonDialog(main) {
            @Override
            public void onGet() {
                got[0] = true;
            }
        };
        guestPopup.show();
        // For a guest, the claim button only calls onGet and leaves the popup showing.
        tap(guestPopup.findViewById(R.id.new_person_get));
        assertTrue(got[0]);
        assertTrue(guestPopup.isShowing());
        // Closing as a guest dismisses the popup and sets the no-login flag instead of telling the
        // server.
        tap(guestPopup.findViewById(R.id.new_person_delete));
        assertFalse(guestPopup.isShowing());
        assertTrue(guestPopup.isNoLoginShown());

        // The login happens after MainActivity exists, and the second popup is built after it.
        logIn(server, "1");
        NewPersonDialog popup = new NewPersonDialog(main) {
            @Override
            public void onGet() {
            }
        };
        popup.show();
        tap(popup.findViewById(R.id.new_person_delete));
        assertFalse(popup.isNoLoginShown());
        // The close is sent to the server asynchronously, so the test polls until member 1 holds
        // gift_close set to true.
        waitUntil(() -> server.store.members.getAsJsonObject("1").has("gift_close")
                && server.store.members.getAsJsonObject("1").get("gift_close").getAsBoolean());
    }

    @Test
    public void claimNowShowsThePacksAmountAndTakesIt() {
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(server, "1");
        ImmediatelyReceiveDialog popup = new ImmediatelyReceiveDialog(main);
        popup.show();
        // Tapping claim dismisses this popup at once and opens a PrizeDialog.
        tap(popup.findViewById(R.id.receive_ljlq));
        assertFalse(popup.isShowing());
        PrizeDialog prize = dialog(PrizeDialog.class);
        waitUntil(() -> "领取成功".equals(latestToast()));
        assertEquals("25", ((android.widget.TextView) prize.findViewById(R.id.prize_money)).getText().toString());
        // The expected count is written as 3 + 2, the pack's two coupons on top of three coupons.
        assertEquals(3 + 2, coupons("1"));
        tap(prize.findViewById(R.id.prize_delete));
        assertFalse(prize.isShowing());

        // A second claim is refused and the popup closes.
        new ImmediatelyReceiveDialog(main).show();
        tap(dialog(ImmediatelyReceiveDialog.class).findViewById(R.id.receive_ljlq));
        waitUntil(() -> "您已领取过新人礼包".equals(latestToast()));
        // The first PrizeDialog was dismissed at the delete tap, so a null here means the refused
        // claim opened no new one.
        assertEquals(null, dialog(PrizeDialog.class));
    }
}
