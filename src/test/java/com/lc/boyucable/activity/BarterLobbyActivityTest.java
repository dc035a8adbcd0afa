/*
 * Tests the barter lobby: the paged listing with refresh and load-more, sort tabs, the category
 * drawer, search, opening a listing, and the release button that asks for a login first. The hall
 * field holds the current screen, and titles() reads each row's exchange_title through the shared
 * BarterScreens helpers, so nearly every assertion compares the list of titles in order. One test
 * swaps a server route to feed the detail screen an unknown status.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.activity.BarterScreens.click;
import static com.lc.boyucable.activity.BarterScreens.column;
import static com.lc.boyucable.activity.BarterScreens.follow;
import static com.lc.boyucable.activity.BarterScreens.login;
import static com.lc.boyucable.activity.BarterScreens.open;
import static com.lc.boyucable.activity.BarterScreens.pull;
import static com.lc.boyucable.activity.BarterScreens.row;
import static com.lc.boyucable.activity.BarterScreens.settle;
import static com.lc.boyucable.activity.BarterScreens.text;
import static com.lc.boyucable.activity.BarterScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class BarterLobbyActivityTest extends ServerTest {

    /**
     * Set by openHall, and read by titles() and the test bodies.
     */
    private BarterLobbyActivity hall;

    private List<String> titles() {
        return column(hall.findViewById(R.id.recyclerView), "exchange_title");
    }

    private BarterLobbyActivity openHall() {
        hall = open(BarterLobbyActivity.class);
        // An empty title list means page one has not loaded yet.
        waitUntil(() -> !titles().isEmpty());
        return hall;
    }

    /** Runs the drawer's slide to its end (Robolectric draws no frames to drive it). */
    private static void slide(DrawerLayout drawer) {
        settle();
        drawer.computeScroll();
        settle();
    }

    @Test
    public void listsPageOneThenLoadsMoreAndRefreshes() {
        openHall();
        // Page one holds six rows; the seventh listing only comes with the next page.
        assertEquals(Arrays.asList("电热水壶", "户外折叠椅", "二手机械键盘", "运动背包", "三体全集", "小米电饭煲"), titles());
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        assertEquals("电热水壶", ((TextView) row(list, 0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("家用电器", ((TextView) row(list, 0).findViewById(R.id.type_tv)).getText().toString());

        SmartRefreshLayout refresh = hall.findViewById(R.id.smartRefreshLayout);
        // a load-more that does not get through asks for the same page next time
        unreachable(() -> pull(refresh, list, -1500));
        assertEquals(6, titles().size());
        pull(refresh, list, -1500);
        waitUntil(() -> titles().size() == 7);
        assertEquals("九成新蓝牙耳机", titles().get(6));

        // A positive pull distance pulls down to refresh, which reloads page one and drops back to
        // six rows.
        pull(refresh, list, 1500);
        waitUntil(() -> titles().size() == 6);
    }

    @Test
    public void rowsAreDrawnAtTheScreensScale() {
        openHall();
        TextView rowTitle = row(hall.findViewById(R.id.recyclerView), 0).findViewById(R.id.title_tv);
        // The row title must end up the same text size as the sort tab's title, within 0.01, so
        // both are scaled alike.
        assertEquals(((TextView) hall.findViewById(R.id.sgoods_type_title_tv1)).getTextSize(), rowTitle.getTextSize(), 0.01f);
    }

    @Test
    public void sortTabsToggleTheirOrderCodes() {
        openHall();
        // order 1 newest first, 2 oldest first; 3/4 most/fewest views; 5/6 price low/high
        // coming from another tab, a tab starts on its first code
        String[][] taps = {{"1", "九成新蓝牙耳机"}, {"1", "电热水壶"}, {"2", "三体全集"}, {"2", "户外折叠椅"},
                {"3", "户外折叠椅"}, {"3", "小米电饭煲"}, {"1", "电热水壶"}, {"1", "九成新蓝牙耳机"}};
        // Slot 0 is unused, so tab numbers 1 to 3 index the array directly.
        int[] tabs = {0, R.id.sgoods_type_layout1, R.id.sgoods_type_layout2, R.id.sgoods_type_layout3};
        for (String[] tap : taps) {
            click(hall, tabs[Integer.parseInt(tap[0])]);
            waitUntil(() -> titles().get(0).equals(tap[1]));
        }
        // The final order after the last tap, six rows long because sorting reloads page one.
        assertEquals(Arrays.asList("九成新蓝牙耳机", "小米电饭煲", "三体全集", "运动背包", "二手机械键盘", "户外折叠椅"), titles());
    }

    @Test
    public void theCategoryDrawerFilters() {
        openHall();
        DrawerLayout drawer = hall.findViewById(R.id.main_drawer_layout);
        click(hall, R.id.sgoods_type_layout4);
        RecyclerView categories = hall.findViewById(R.id.search_resault_right_rl);
        // The drawer is slid only after its five categories are loaded.
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 5);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        // The second category narrows the list to the two matching rows, and choosing it closes
        // the drawer.
        click(row(categories, 1).findViewById(R.id.item_hot_search_tv));
        waitUntil(() -> titles().size() == 2);
        assertEquals(Arrays.asList("电热水壶", "小米电饭煲"), titles());
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void searchesByButtonAndByTheKeyboard() {
        openHall();
        // Spaces around the query are ignored, so " 键盘 " matches a single listing.
        type(hall, R.id.search_et, " 键盘 ");
        click(hall, R.id.search_button);
        waitUntil(() -> titles().equals(Arrays.asList("二手机械键盘")));

        EditText search = hall.findViewById(R.id.search_et);
        search.setText("电");
        // The keyboard's search action runs the same search as the button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> titles().equals(Arrays.asList("电热水壶", "小米电饭煲")));
    }

    @Test
    public void aRowOpensTheDetail() {
        openHall();
        click(row(hall.findViewById(R.id.recyclerView), 1));
        BarterLobbyDetailActivity detail = follow(hall, BarterLobbyDetailActivity.class);
        // The second row, at index 1, is listing "6", passed on as the exchange_id extra.
        assertEquals("6", detail.getIntent().getStringExtra("exchange_id"));
    }

    @Test
    public void aDetailWithAnUnknownStatusAndNoAccessFlagShowsAndKeepsItsPeopleClosed() {
        // Replaces the detail route with status "4", all "is_star" flags at "0" and one person
        // with status 1.
        server.route("exchange/change_view", r -> JsonParser.parseString("{\"code\":0,\"is_star\":\"0\",\"is_star_goodsname\":\"0\","
                + "\"is_star_goodsprice\":\"0\",\"data\":{\"exchange_id\":\"1\",\"status\":\"4\",\"exchange_title\":\"旧台灯\","
                + "\"multiple_file\":[],\"people\":[{\"exchange_contact_id\":\"1\",\"status\":1}]}}").getAsJsonObject());
        BarterLobbyDetailActivity detail = open(BarterLobbyDetailActivity.class, "exchange_id", "1");
        waitUntil(() -> text(detail, R.id.exchange_title_tv).equals("旧台灯"));
        // A status the screen has no text for leaves the status view empty.
        assertEquals("", text(detail, R.id.status_tv));
        click(row(detail.findViewById(R.id.recyclerView), 0));
        // With those flags at "0", clicking the person starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void releasingNeedsALogin() {
        openHall();
        click(hall, R.id.title_right_name);
        // Without a login, the release button starts LoginActivity instead of the release form.
        assertEquals(LoginActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());

        login(server, "1");
        click(hall, R.id.title_right_name);
        ReleaseBarterActivity release = follow(hall, ReleaseBarterActivity.class);
        assertFalse(release.isFinishing());
        assertTrue(release.findViewById(R.id.select_img).isShown());
    }
}
