/*
 * Tests the browse history screen: paging records grouped under date headers, the cart count and
 * its button, deleting selected records in edit mode, and clearing everything behind a
 * confirmation dialog. Each test logs in and waits for the first page through openAs. Deletions
 * are then checked against the server's record_goods store through records.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.BrowseHistoryActivity;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.zcx.helper.adapter.Item;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w360dp-h1600dp")
public class BrowseHistoryTest extends AccountTestBase {

    /**
     * Returns only after the list holds exactly the given number of items, so later steps start
     * from a loaded first page.
     */
    private BrowseHistoryActivity openAs(String memberId, int rows) {
        login(memberId);
        BrowseHistoryActivity history = open(BrowseHistoryActivity.class);
        waitUntil(() -> history.goodView.getItemCount() == rows);
        return history;
    }

    /**
     * Collects the record ids the server still stores for this member, so a deletion can be
     * checked on the server side as well as on screen.
     */
    private static List<String> records(String memberId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject record : server.store.record_goods) {
            if (record.get("member_id").getAsString().equals(memberId)) {
                ids.add(record.get("record_goods_id").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void pagesShowEachDateOnceAndTheCartCount() {
        BrowseHistoryActivity history = openAs("1", 4);
        waitUntil(() -> text(history, R.id.history_carnumber).equals("7"));
        View refresh = history.findViewById(R.id.history_refreshLayout);
        drag(refresh, -600);
        // Each upward drag loads one more page: 4 items, then 8, then 10.
        waitUntil(() -> history.goodView.getItemCount() == 8);
        drag(refresh, -600);
        waitUntil(() -> history.goodView.getItemCount() == 10);

        StringBuilder headers = new StringBuilder();
        for (Item item : history.goodView.getList()) {
            CollectGoodItem good = (CollectGoodItem) item;
            // Only date-header items add text. substring(8) keeps the two-digit day, so the joined
            // headers show each date once, newest first.
            headers.append(good.isdate ? good.date.substring(8) + " " : "");
        }
        assertEquals("20 19 18 17 16 ", headers.toString());

        click(history, R.id.history_addcar);
        Intent cart = started(history, MainActivity.class);
        // The cart button starts MainActivity with extra "tab" set to 2. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(2, cart.getIntExtra("tab", 0));
    }

    @Test
    public void deletesTheSelectedRecordsInEditMode() {
        BrowseHistoryActivity history = openAs("1", 4);
        click(history, R.id.title_right_name);
        assertEquals("完成", text(history, R.id.title_right_name));
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_alllbar).getVisibility());
        click(history, R.id.collection_bar_delete);
        // With nothing selected, delete only shows a toast and asks for no confirmation.
        assertEquals("请选择记录", latestToast());

        RecyclerView list = history.findViewById(R.id.history_rec);
        // Tapping the second row selects record 9. After confirming, member 1 goes from ten
        // records to nine.
        click(list.getChildAt(1));
        click(history, R.id.collection_bar_delete);
        clickInDialog(R.id.affirm_confirm);
        waitUntil(() -> "删除成功".equals(latestToast()));
        assertFalse(records("1").contains("9"));
        assertEquals(9, records("1").size());

        // Leaving edit mode restores the title to 编辑 and hides the bottom bar again.
        click(history, R.id.title_right_name);
        assertEquals("编辑", text(history, R.id.title_right_name));
        assertEquals(View.GONE, history.findViewById(R.id.history_alllbar).getVisibility());
    }

    @Test
    public void clearsAllAfterConfirmingAndShowsTheEmptyPage() {
        BrowseHistoryActivity history = openAs("2", 1);
        // Clearing all after confirming empties member 2's records, shows the empty page and hides
        // both title actions.
        click(history, R.id.title_right_name2);
        clickInDialog(R.id.affirm_confirm);
        waitUntil(() -> shows(history, "暂无浏览记录"));
        assertTrue(records("2").isEmpty());
        assertEquals(View.GONE, history.findViewById(R.id.title_right_name).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.title_right_name2).getVisibility());
    }
}
