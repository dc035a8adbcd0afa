/*
 * Tests drive the goods search page, the results page and the store search with the Ui helpers,
 * building each screen through Robolectric. They check three things: the keyword histories kept in
 * BaseApplication.basePreferences, the intents each screen starts, and result order read as goods
 * ids. Results come from the shared test server. The tests cover sorting codes, the category
 * drawer, empty results and the store search's separate history.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.find;
import static com.lc.boyucable.Ui.follow;
import static com.lc.boyucable.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.deleadapter.TwoListGoodsView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchTest extends ServerTest {

    /**
     * Opens the results screen with status 0 plus the keyword and category extras. It returns once
     * the list has items or the "暂无相关商品" empty text is shown, so an empty search also returns.
     */
    private static SearchResultActivity results(String keyword, String classify) {
        SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class, new Intent()
                .putExtra("status", 0).putExtra("goods_name", keyword).putExtra("goods_classify_id", classify)).setup().get();
        waitUntil(() -> ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).getAdapter().getItemCount() > 0
                || find(a.getWindow().getDecorView(), "暂无相关商品") != null);
        return a;
    }

    private static List<String> order(SearchResultActivity a) {
        waitUntil(() -> true);
        List<String> names = new ArrayList<>();
        // Reads the ids of the goods the adapter currently holds, in display order.
        for (com.lc.boyucable.recycler.item.GoodsItem g : goods(a)) {
            names.add(g.goods_id);
        }
        return names;
    }

    private static List<com.lc.boyucable.recycler.item.GoodsItem> goods(SearchResultActivity a) {
        // The DelegateAdapter's sub-adapter at index 0 is expected to be the TwoListGoodsView, and
        // its goodsItem list is the source of the ids.
        return ((TwoListGoodsView) ((com.alibaba.android.vlayout.DelegateAdapter) ((android.support.v7.widget.RecyclerView)
                a.findViewById(R.id.search_resault_recyclerview)).getAdapter()).findAdapterByIndex(0)).goodsItem;
    }

    @Test
    public void searchShowsHotTermsSavesHistoryAndOpensResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        // Hot terms load from the server, so the test waits until "网线" appears before typing.
        waitUntil(() -> find(root, "网线") != null);
        // With no history yet, the history delete button is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_delete).getVisibility());
        type(search, R.id.title_keyword, " 电线 ");
        click(search, R.id.title_right_name);
        Intent intent = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        // The spaces typed around the keyword are trimmed before it is put into the results
        // intent.
        assertEquals("电线", intent.getStringExtra("goods_name"));
        // The default of 9 makes a missing status extra fail the check rather than pass as 0.
        assertEquals(0, intent.getIntExtra("status", 9));
        assertEquals(Arrays.asList("电线"), BaseApplication.basePreferences.getHistory());
        clickText(search.findViewById(R.id.search_hot_list), "插座");
        // Tapping a hot term searches it too and puts it at the front: ["插座", "电线"].
        assertEquals(Arrays.asList("插座", "电线"), BaseApplication.basePreferences.getHistory());
        assertEquals("插座", org.robolectric.Shadows.shadowOf(search).getNextStartedActivity().getStringExtra("goods_name"));

        click(search, R.id.title_right_delete);
        assertEquals("", ((TextView) search.findViewById(R.id.title_keyword)).getText().toString());
        // RECORD_AUDIO is granted first so that the voice button opens the RecognizerDialog; the
        // test then only waits for a toast containing "不可用".
        org.robolectric.Shadows.shadowOf(search.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        click(search, R.id.iat_recognize);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.iflytek.cloud.ui.RecognizerDialog);
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("不可用"));
        click(search, R.id.search_history_delete);
        // Clearing the history empties the stored list and hides the delete button again.
        assertTrue(BaseApplication.basePreferences.getHistory().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.search_history_delete).getVisibility());
    }

    @Test
    public void historyStopsGrowingAtTenAndKeepsTheNewestFirst() {
        // The history is cleared first so that only this test's eleven searches count.
        BaseApplication.basePreferences.clearHistory();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 0; i < 11; i++) {
            type(search, R.id.title_keyword, "词" + i);
            click(search, R.id.title_right_name);
        }
        List<String> history = BaseApplication.basePreferences.getHistory();
        // Searching "词0" through "词10" leaves ten entries, from "词9" down to "词0", so the eleventh
        // keyword is not stored and the oldest one stays.
        assertEquals(10, history.size());
        assertEquals("词9", history.get(0));
        assertEquals("词0", history.get(9));
    }

    @Test
    public void resultsSortByTheCodesAndFilterByCategory() {
        SearchResultActivity a = results("", "");
        // An empty keyword and an empty category return all four goods in default order.
        assertEquals(Arrays.asList("101", "102", "201", "203"), order(a));
        click(a, R.id.search_resault_tab_volume);
        // Each tab sets a sort code: volume gives "1", the first price tap gives "2" (ascending,
        // tab selected), a second price tap gives "3" (descending), and the overall tab gives "0".
        assertEquals("1", a.sort);
        waitUntil(() -> order(a).equals(Arrays.asList("201", "101", "102", "203")));
        click(a, R.id.search_resault_tab_price_layout);
        assertEquals("2", a.sort);
        waitUntil(() -> order(a).equals(Arrays.asList("201", "203", "101", "102")) && a.findViewById(R.id.search_resault_tab_price_layout).isSelected());
        click(a, R.id.search_resault_tab_price_layout);
        assertEquals("3", a.sort);
        waitUntil(() -> order(a).equals(Arrays.asList("102", "101", "203", "201")));
        click(a, R.id.search_resault_tab_multiple);
        assertEquals("0", a.sort);
        waitUntil(() -> order(a).equals(Arrays.asList("101", "102", "201", "203")));

        click(a, R.id.search_resault_tab_screen);
        // Between two settle passes, computeScroll advances the drawer's slide so that the right
        // panel reports as open.
        BarterScreens.settle();
        a.drawerLayout.computeScroll();
        BarterScreens.settle();
        assertTrue(a.drawerLayout.isDrawerOpen(a.rightView));
        waitUntil(() -> a.rightRecyclerView.getChildCount() == 2);
        // The drawer lists two categories; choosing the second and confirming narrows the results
        // to goods 201.
        click(a.rightRecyclerView.getChildAt(1));
        click(a, R.id.search_resault_right_confirm);
        waitUntil(() -> order(a).equals(Arrays.asList("201")));
        click(a, R.id.search_resault_tab_screen);
        click(a, R.id.search_resault_right_reset);
        click(a, R.id.search_resault_right_confirm);
        // Reset and then confirm drop the category, bringing back all four goods.
        waitUntil(() -> order(a).size() == 4);
    }

    @Test
    public void aKeywordOrCategoryNarrowsTheResultsAndNothingShowsTheEmptyView() {
        assertEquals(Arrays.asList("102"), order(results("网线", "")));
        // Category "1" alone keeps goods 101 and 102.
        assertEquals(Arrays.asList("101", "102"), order(results("", "1")));
        SearchResultActivity none = results("不存在", "");
        assertNotNull(find(none.getWindow().getDecorView(), "暂无相关商品"));
        // A keyword that matches nothing shows the empty text and no goods names.
        assertNull(find(none.getWindow().getDecorView(), "超六类网线"));
    }

    @Test
    public void aTappedResultOpensItsGoodsPage() {
        SearchResultActivity a = results("网线", "");
        click(((android.support.v7.widget.RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).getChildAt(0));
        // Tapping the first row opens the goods page with that item's goods_id, "102".
        assertEquals("102", follow(a, GoodDeatilsActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void storeSearchKeepsItsOwnHistoryAndFindsStoresByName() {
        // The goods history is filled with "电线" first, so the store search's history can be shown
        // to stay separate and hold only "专营".
        BaseApplication.basePreferences.putHistory("电线", 100);
        SearchActivity searchPage = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(searchPage, R.id.search_shop);
        SearchNearbyActivity search = follow(searchPage, SearchNearbyActivity.class);
        type(search, R.id.title_keyword, "专营");
        click(search, R.id.title_right_name);
        assertEquals(Arrays.asList("专营"), BaseApplication.basePreferences.getNearbyHistory());
        SearchShopResultActivity shops = follow(search, SearchShopResultActivity.class);
        waitUntil(() -> find(shops.getWindow().getDecorView(), "电工配件专营店") != null);
        // Only stores whose names contain the keyword appear; tapping one opens its page with
        // store_id "2".
        assertNull(find(shops.getWindow().getDecorView(), "博宇线缆旗舰店"));
        clickText(shops.getWindow().getDecorView(), "电工配件专营店");
        assertEquals("2", follow(shops, NewShopActivity.class).getIntent().getStringExtra("store_id"));
    }
}
