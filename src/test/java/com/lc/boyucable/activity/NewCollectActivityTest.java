/*
 * Checks the collections screen, whose two tabs are fragments for collected goods and collected
 * barter listings, against the test server. The helpers find a tab's fragment by class among the
 * shown fragments, then its list, a row by adapter position and every row's title; the collect
 * field holds the screen openCollect opened. addCollect() appends a collect row to the server
 * store, and tests use it to build data for editing, deleting and paging. Type 1 rows show in the
 * goods tab and type 2 rows in the barter tab, as the counts below bear out.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.activity.BarterScreens.click;
import static com.lc.boyucable.activity.BarterScreens.follow;
import static com.lc.boyucable.activity.BarterScreens.login;
import static com.lc.boyucable.activity.BarterScreens.open;
import static com.lc.boyucable.activity.BarterScreens.pull;
import static com.lc.boyucable.activity.BarterScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.fragment.CollectExChangeFragment;
import com.lc.boyucable.fragment.CollectGoodFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.Barter;

public class NewCollectActivityTest extends ServerTest {

    private NewCollectActivity collect;

    private View tabView(Class<? extends Fragment> tab) {
        // Only fragments already attached are searched, so a tab must have been opened before its
        // view is looked up; otherwise the AssertionError names the class.
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        return tabView(tab).findViewById(R.id.collect_good_recycler_view);
    }

    private View row(Class<? extends Fragment> tab, int position) {
        RecyclerView list = list(tab);
        // A holder exists only once its row is laid out, so this waits for it before returning the
        // item view.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names(Class<? extends Fragment> tab) {
        List<String> names = new ArrayList<>();
        // Each title is read through row(), so this waits on every holder in turn.
        for (int i = 0; i < list(tab).getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(tab, i).findViewById(R.id.collect_item_title)).getText().toString());
        }
        return names;
    }

    private void openTab(int index) {
        click(((ViewGroup) collect.findViewById(R.id.tab_bar)).getChildAt(index));
    }

    private void openCollect(String memberId) {
        login(server, memberId);
        collect = open(NewCollectActivity.class);
    }

    @Test
    public void showsTheGoodsAndTheBarterTabsAndARowOpensTheListing() {
        openCollect("1");
        waitUntil(() -> list(CollectGoodFragment.class).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("电源延长线插座", "五类超六类网线 5 米"), names(CollectGoodFragment.class));
        assertEquals("编辑", text(collect, R.id.title_right_name));

        openTab(1);
        waitUntil(() -> list(CollectExChangeFragment.class).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("三体全集", "九成新蓝牙耳机"), names(CollectExChangeFragment.class));
        // The barter price is shown without decimals.
        assertEquals("¥60", ((TextView) row(CollectExChangeFragment.class, 0).findViewById(R.id.collect_item_price)).getText().toString());
        click(row(CollectExChangeFragment.class, 0));
        assertEquals("3", follow(collect, BarterLobbyDetailActivity.class).getIntent().getStringExtra("exchange_id"));
    }

    private static void addCollect(String memberId, String type, String goodsId) {
        Barter.Collect c = new Barter.Collect();
        // The id is 100 plus the current store size, so successive calls get distinct ids as long
        // as nothing is removed in between.
        c.collect_goods_id = String.valueOf(100 + server.store.collect_goods.size());
        c.member_id = memberId;
        c.type = type;
        c.goods_id = goodsId;
        c.goods_name = "商品" + goodsId;
        server.store.collect_goods.add(c);
    }

    @Test
    public void editModeSelectsAndDeletesAfterTheConfirm() {
        addCollect("3", "1", "201");
        addCollect("3", "1", "202");
        addCollect("3", "2", "1");
        addCollect("3", "2", "3");
        openCollect("3");
        openTab(1);
        Class<CollectExChangeFragment> barter = CollectExChangeFragment.class;
        waitUntil(() -> list(barter).getAdapter().getItemCount() == 2);
        // The title's right button toggles edit mode, switching its label and showing the tab's
        // select-and-delete bar.
        click(collect, R.id.title_right_name);
        assertEquals("完成", text(collect, R.id.title_right_name));
        View bar = tabView(barter).findViewById(R.id.collect_good_all_bar);
        assertTrue(bar.isShown());
        click(bar.findViewById(R.id.collection_bar_delete));
        // Deleting with nothing selected is refused with a toast and opens no dialog.
        assertEquals("请选择商品", latestToast());

        // Row 0 is listing 3, so after the confirm only the other listing remains and member 3's
        // collect for goods 3 is gone from the store.
        click(row(barter, 0));
        click(bar.findViewById(R.id.collection_bar_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        waitUntil(() -> "取消关注成功".equals(latestToast()));
        assertEquals(Arrays.asList("九成新蓝牙耳机"), names(barter));
        assertFalse(server.store.collect_goods.stream().anyMatch(c -> c.member_id.equals("3") && c.goods_id.equals("3")));

        openTab(0);
        Class<CollectGoodFragment> goods = CollectGoodFragment.class;
        // The title button is tapped again on the goods tab before its bar is used; select all
        // then delete empties the list and removes every type 1 collect of member 3.
        click(collect, R.id.title_right_name);
        View goodsBar = tabView(goods).findViewById(R.id.collect_good_all_bar);
        click(goodsBar.findViewById(R.id.collection_bar_all));
        click(goodsBar.findViewById(R.id.collection_bar_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        waitUntil(() -> list(goods).getAdapter().getItemCount() == 0);
        assertFalse(server.store.collect_goods.stream().anyMatch(c -> c.member_id.equals("3") && c.type.equals("1")));
    }

    @Test
    public void pagesTheCollections() {
        for (int i = 0; i < 11; i++) {
            // 1 + i % 7 cycles goods ids 1 to 7, so eleven rows repeat ids 1 to 4; the list still
            // counts eleven, ten on the first page and the last one after the pull.
            addCollect("2", "2", String.valueOf(1 + i % 7));
        }
        openCollect("2");
        openTab(1);
        RecyclerView list = list(CollectExChangeFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pull(tabView(CollectExChangeFragment.class).findViewById(R.id.collect_good_refreshLayout), list, -1500);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }
}
