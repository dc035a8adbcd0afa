/*
 * Checks the member's own barter listings and offers, each shown in tabs by status, against the
 * test server. titles() reads the exchange_title column of the list through BarterScreens, and
 * tab() taps a tab by index and waits until the titles equal the expected list, so each call both
 * switches and verifies. loadingMoreAppendsTheNextPage adds eleven listings of member 3, each with
 * one offer from member 2, to show that pulling up loads past the first ten rows.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.activity.BarterScreens.click;
import static com.lc.boyucable.activity.BarterScreens.column;
import static com.lc.boyucable.activity.BarterScreens.follow;
import static com.lc.boyucable.activity.BarterScreens.login;
import static com.lc.boyucable.activity.BarterScreens.open;
import static com.lc.boyucable.activity.BarterScreens.pull;
import static com.lc.boyucable.activity.BarterScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import shopserver.Barter;

public class MyBarterActivityTest extends ServerTest {

    private static List<String> titles(Activity screen) {
        return column(screen.findViewById(R.id.recyclerView), "exchange_title");
    }

    private static void tab(Activity screen, int index, List<String> expected) {
        click(((ViewGroup) screen.findViewById(R.id.tab_tablayout)).getChildAt(index));
        waitUntil(() -> titles(screen).equals(expected));
    }

    private static String rowText(Activity screen, int id) {
        // Reads a field of the first row only, so it suits tabs the test has just filtered to one
        // row.
        return ((TextView) row(screen.findViewById(R.id.recyclerView), 0).findViewById(id)).getText().toString();
    }

    @Test
    public void myListingsByReviewTabWithEditOrStatusChange() {
        login(server, "1");
        MyLaunchBarterActivity mine = open(MyLaunchBarterActivity.class);
        // The first tab lists all three of member 1's listings; the later tabs filter the same
        // data by status.
        waitUntil(() -> titles(mine).equals(Arrays.asList("英语词典", "旧款平板电脑", "运动背包")));
        tab(mine, 1, Arrays.asList("旧款平板电脑"));
        assertEquals("审核中", rowText(mine, R.id.stutus_tv));
        // An empty tab shows the empty message instead of rows.
        tab(mine, 4, Arrays.asList());
        assertEquals("亲 还没有发起换物哦~", ((TextView) mine.findViewById(R.id.empty_data_tv)).getText().toString());

        tab(mine, 3, Arrays.asList("运动背包"));
        View button = row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.resubmit_tv);
        // In this tab the row button reads change status; confirming the dialog marks the listing
        // done, hides the button and gives the store entry at index 3 status 3.
        assertEquals("变更状态", ((TextView) button).getText().toString());
        click(button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        waitUntil(() -> "变更成功".equals(latestToast()));
        assertEquals("已成交", rowText(mine, R.id.stutus_tv));
        assertEquals(View.GONE, row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.resubmit_tv).getVisibility());
        assertEquals("3", server.store.exchanges.get(3).status);

        tab(mine, 2, Arrays.asList("英语词典"));
        click(row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.resubmit_tv));
        // In this tab the same button edits instead, opening EditBarterActivity with listing id 9.
        assertEquals("9", follow(mine, EditBarterActivity.class).getIntent().getStringExtra("exchange_id"));
    }

    @Test
    public void myOffersByTab() {
        login(server, "1");
        MyParticipateBarterActivity mine = open(MyParticipateBarterActivity.class);
        waitUntil(() -> titles(mine).equals(Arrays.asList("羽绒服", "九成新蓝牙耳机")));
        tab(mine, 4, Arrays.asList("九成新蓝牙耳机"));
        assertEquals("已成交", rowText(mine, R.id.stutus_tv));
        tab(mine, 3, Arrays.asList("羽绒服"));
        assertEquals("交易终止", rowText(mine, R.id.stutus_tv));
        tab(mine, 1, Arrays.asList());

        tab(mine, 0, Arrays.asList("羽绒服", "九成新蓝牙耳机"));
        // Row 1 of the all tab is the earphones offer; tapping it opens the lobby detail for
        // exchange 1.
        click(row(mine.findViewById(R.id.recyclerView), 1));
        assertEquals("1", follow(mine, BarterLobbyDetailActivity.class).getIntent().getStringExtra("exchange_id"));
    }

    @Test
    public void loadingMoreAppendsTheNextPage() {
        for (int i = 0; i < 11; i++) {
            Barter.Exchange e = new Barter.Exchange();
            // Ids run from 100 to 110 and create times from 10:10 to 10:20, both rising with i.
            e.exchange_id = String.valueOf(100 + i);
            e.member_id = "3";
            e.exchange_classify = "5";
            e.exchange_title = "旧物" + i;
            e.create_time = "2024-03-01 10:" + (10 + i);
            server.store.exchanges.add(e);
            Barter.Contact c = new Barter.Contact();
            c.exchange_contact_id = String.valueOf(100 + i);
            c.exchange_id = e.exchange_id;
            c.member_id = "2";
            c.create_time = e.create_time;
            server.store.exchange_contacts.add(c);
        }
        login(server, "3");
        MyLaunchBarterActivity mine = open(MyLaunchBarterActivity.class);
        // The first page holds ten rows; after the pull member 3 has fourteen (eleven added plus
        // three already in the store), with the earliest added one last.
        waitUntil(() -> titles(mine).size() == 10);
        pull(mine.findViewById(R.id.smartRefreshLayout), mine.findViewById(R.id.recyclerView), -1500);
        waitUntil(() -> titles(mine).size() == 14);
        assertEquals("旧物0", titles(mine).get(13));

        login(server, "2");
        MyParticipateBarterActivity offers = open(MyParticipateBarterActivity.class);
        // Member 2 made one offer on each added listing, so its offers reach twelve with the one
        // it had, which is on the sports bag listing.
        waitUntil(() -> titles(offers).size() == 10);
        pull(offers.findViewById(R.id.smartRefreshLayout), offers.findViewById(R.id.recyclerView), -1500);
        waitUntil(() -> titles(offers).size() == 12);
        assertTrue(titles(offers).contains("运动背包"));
    }
}
