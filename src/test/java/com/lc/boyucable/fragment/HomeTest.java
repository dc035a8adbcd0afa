/*
 * Tests the home tab of MainActivity and four other home fragment variants against the stub
 * server. home builds a fresh activity, waits for the nav entry "签到" to appear and returns the
 * fragment tagged "tab0". started waits for the next launched screen and gives its class name.
 * Tests cover the header buttons and cart count, each nav entry's target screen, the new-member
 * gift popup, the title fade and pull-to-refresh on a short screen, and the binding of each
 * variant. The guide is marked as seen before every test.
 */
package com.lc.boyucable.fragment;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.find;
import static com.lc.boyucable.Ui.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.*;
import com.lc.boyucable.dialog.NewPersonDialog;
import com.lc.boyucable.fragment.home_multiple_new.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomeTest extends ServerTest {
    private MainActivity main;

    @Before
    public void open() {
        BaseApplication.basePreferences.saveIsGuide(true);
    }

    /**
     * Each call builds a new activity and replaces main, so launches from an earlier activity are
     * no longer read.
     */
    private HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> find(main.getWindow().getDecorView(), "签到") != null);
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    private String started() {
        android.content.Intent[] next = new android.content.Intent[1];
        // Assigning inside the condition keeps the launch that ended the wait, because
        // getNextStartedActivity removes it from the queue.
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void homeLoadsItsEntriesTheSwitchesAndTheCartCount() {
        login("1");
        HomeFragment home = home();
        assertTrue(main.findViewById(R.id.main_tab_home).isSelected());
        assertNotNull(find(main.getWindow().getDecorView(), "限时抢购"));
        // The cart badge reads 7 only after the switch info has loaded, so the test waits for both
        // together.
        waitUntil(() -> BaseApplication.swichInfo != null && "7".equals(((TextView) main.findViewById(R.id.home_carnumber)).getText().toString()));
        assertEquals("选择城市", home.shop.getText().toString());
        // An add-to-cart animation event raises the count by one, from 7 to 8, once a second of
        // looper time has run.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.lc.boyucable.eventbus.AddCarAnim(home.addcarImage, 0, null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("8", home.addcarNumber.getText().toString());

        click(home.search);
        assertEquals(SearchActivity.class.getName(), started());
        click(home.sys);
        assertEquals(ScanQRCodeActivity.class.getName(), started());
        click(home.fkm);
        assertEquals(MemberInfomationActivity.class.getName(), started());
        click(home.title);
        assertEquals(ShopAddressActivity.class.getName(), started());
        click(home.addcar);
        // Read without started's wait, because the cart button's start of MainActivity is already
        // queued.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        login("1");
        HomeFragment home = home();
        // LinkedHashMap keeps the entries in the order they are tried, which is the order they are
        // scrolled to.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("分类", SearchResultActivity.class);
        entries.put("电线电缆", SearchResultActivity.class);
        entries.put("以物换物", BarterLobbyActivity.class);
        entries.put("签到", PointActivity.class);
        entries.put("拼团", CollageActivity.class);
        entries.put("砍价", CutPriceActivity.class);
        entries.put("领券", GetCouponActivity.class);
        entries.put("排行", RandkingListActivity.class);
        entries.put("推广", EndorsementActivity.class);
        entries.put("邀请", InvitationActivity.class);
        entries.put("品牌", BrandSelectionActivity.class);
        entries.put("会员", MemberInfomationActivity.class);
        entries.put("充值", RechargeActivity.class);
        entries.put("商家入驻", ShopAdmissionActivity.class);
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            RecyclerView nav = main.findViewById(R.id.home_nav);
            // Each entry search starts from the left end, then takes up to 20 steps of 100 px,
            // 2000 px in all, until the label is on screen.
            nav.scrollBy(-5000, 0);
            for (int i = 0; i < 20 && find(nav, e.getKey()) == null; i++) {
                nav.scrollBy(100, 0);
                waitUntil(() -> true);
            }
            clickText(nav, e.getKey());
            // The entry's label is the failure message, so a wrong target names the entry.
            assertEquals(e.getKey(), e.getValue().getName(), started());
        }
    }

    @Test
    public void theGiftPopupOpensThePackOrIsClosedForGood() {
        // Member 2 is the account that gets the new-member gift popup here.
        login("2");
        home();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NewPersonDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.new_person_get));
        assertFalse(popup.isShowing());
        assertEquals(NewBagActivity.class.getName(), started());

        // A second home build still offers the popup, because taking the gift does not close it
        // for good.
        HomeFragment again = home();
        waitUntil(() -> again.newPersonDialog != null);
        click(again.newPersonDialog.findViewById(R.id.new_person_delete));
        // Deleting the popup stores gift_close on member 2, so a third build has no popup.
        waitUntil(() -> server.store.members.getAsJsonObject("2").get("gift_close").getAsBoolean());
        assertEquals(null, home().newPersonDialog);
    }

    /**
     * The 300 dp tall screen leaves the list room to scroll 150 px. The title background starts
     * fully clear at alpha 0 and gains alpha as the list scrolls, while the go-top button stays
     * hidden after so short a scroll.
     */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void titleFadesInAsTheListScrollsAndAPullReloads() {
        HomeFragment home = home();
        assertEquals(0, home.bg.getBackground().getAlpha());
        home.recyclerview.scrollBy(0, 150);
        waitUntil(() -> home.bg.getBackground().getAlpha() > 0);
        assertEquals(View.GONE, home.gotop.getVisibility());

        // Renaming nav entry 3 proves that a refresh fetched new data. The name is restored in
        // finally because home waits on "签到".
        server.store.home_nav.get(3).getAsJsonObject().addProperty("title", "每日签到");
        try {
            home.smartRefreshLayout.autoRefresh();
            waitUntil(() -> {
                // Each check runs 100 ms of looper time so the refresh's delayed steps can happen.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return find(home.recyclerview, "每日签到") != null;
            });
        } finally {
            server.store.home_nav.get(3).getAsJsonObject().addProperty("title", "签到");
        }
    }

    @Test
    public void everyHomeVariantBindsAndLoads() throws Exception {
        home();
        for (Class<?> c : new Class<?>[]{com.lc.boyucable.fragment.home_multiple_old.NewHomeFragment.class,
                com.lc.boyucable.fragment.home_single_clothing.HomeClothingFragment.class,
                com.lc.boyucable.fragment.home_single_common.HomeFragmentSingleCommon.class,
                com.lc.boyucable.fragment.home_single_fresh.NewHomeFragmentDan.class}) {
            // Each variant is built by its no-argument constructor and swapped into main_content,
            // and each must bind two rows from the server.
            HomeBaseFragment f = (HomeBaseFragment) c.newInstance();
            main.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, f).commitNow();
            waitUntil(() -> f.recyclerview.getAdapter().getItemCount() == 2);
        }
    }
}
