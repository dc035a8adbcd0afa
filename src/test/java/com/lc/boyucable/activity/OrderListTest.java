/*
 * Tests order search and the order result list against the test server's order store. It covers
 * search-history tags, filtering by status and keyword, and the row action buttons: receipt,
 * pick-up, cancel, delete, pay, invoice, logistics and evaluate. State-changing actions go through
 * affirm() on the confirmation dialog. The tests then either wait for the row to reappear in its
 * new status through row(), or read server.store directly through status() and find(), so the
 * check sees what the server holds.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.MyOrder;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Store;

public class OrderListTest extends OrderScreens {

    /**
     * Opens the result screen with the status and keyword extras and waits until at least one row
     * is laid out. Callers pass a null keyword to mean no keyword filter.
     */
    private static OrderSearchResaultActivity list(String status, String keyword) {
        OrderSearchResaultActivity activity = open(OrderSearchResaultActivity.class, new Intent().putExtra("status", status).putExtra("keyword", keyword));
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.order_resault_rec)).getChildCount() > 0);
        return activity;
    }

    /**
     * Scans the adapter's list for an order matching both id and status and returns -1 when none
     * does. Matching on status makes callers wait until a change reaches the list, for example
     * 9001 going from "2" to "3".
     */
    private static int position(AppRecyclerAdapter adapter, String orderId, String status) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MyOrder order = (MyOrder) adapter.getList().get(i);
            if (order.order_id.equals(orderId) && order.status.equals(status)) {
                return i;
            }
        }
        return -1;
    }

    /** The row of the order once the list shows it in that state. */
    private static View row(OrderSearchResaultActivity activity, String orderId, String status) {
        // The position is recomputed on every check because a reload can move the order. A holder
        // exists only once layout is done and the row is bound, so all three conditions are waited
        // on before itemView is returned.
        RecyclerView rows = activity.findViewById(R.id.order_resault_rec);
        AppRecyclerAdapter adapter = (AppRecyclerAdapter) rows.getAdapter();
        waitUntil(() -> position(adapter, orderId, status) >= 0 && !rows.isLayoutRequested()
                && rows.findViewHolderForAdapterPosition(position(adapter, orderId, status)) != null);
        return rows.findViewHolderForAdapterPosition(position(adapter, orderId, status)).itemView;
    }

    private static void affirm() {
        // Every destructive or state-changing row action asks for confirmation first, so this taps
        // affirm_confirm in the latest dialog.
        click(dialog().findViewById(R.id.affirm_confirm));
    }

    /**
     * Gives the order's status as the server stores it, or null once the order has been removed
     * from the store.
     */
    private static String status(String orderId) {
        JsonObject order = find(orderId);
        return order == null ? null : order.get("status").getAsString();
    }

    /**
     * Linear scan of server.store.orders by order_id that returns the first match, or null when no
     * order has that id.
     */
    private static JsonObject find(String orderId) {
        Store store = server.store;
        for (int i = 0; i < store.orders.size(); i++) {
            if (store.orders.get(i).getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return store.orders.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void searchKeepsHistoryTagsThatSearchAgainAndCanBeCleared() {
        // The status extra "3" given to the search screen is forwarded unchanged, together with
        // the keyword, to the screen it starts.
        SearchOrderActivity search = open(SearchOrderActivity.class, new Intent().putExtra("status", "3"));
        EditText field = search.findViewById(R.id.search_order_ed);
        field.setText("网线");
        click(search.findViewById(R.id.search_order_search));
        Intent sent = shadowOf(search).getNextStartedActivity();
        assertEquals("网线", sent.getStringExtra("keyword"));
        assertEquals("3", sent.getStringExtra("status"));
        field.setText("电线");
        click(search.findViewById(R.id.search_order_search));
        // The second search adds 电线 to the history, and its started intent is consumed here so
        // that the next getNextStartedActivity returns the tag tap's intent.
        shadowOf(search).getNextStartedActivity();

        // The field holds other text; the tapped tag is what is searched.
        field.setText("插座");
        click(withText(search.findViewById(R.id.search_order_list), "网线"));
        assertEquals("网线", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));

        // The delete control clears both the visible tags and the stored "order" history list.
        click(search.findViewById(R.id.search_order_delete));
        assertEquals(0, ((android.view.ViewGroup) search.findViewById(R.id.search_order_list)).getChildCount());
        assertEquals(0, BaseApplication.basePreferences.getHistory("order").size());
    }

    @Test
    public void theListFiltersByStateAndKeyword() {
        login("1");
        OrderSearchResaultActivity waiting = list("2", null);
        // Status "2" lists exactly two rows, and 9002 is among them.
        assertEquals(2, ((RecyclerView) waiting.findViewById(R.id.order_resault_rec)).getChildCount());
        assertNotNull(withText(row(waiting, "9002", "2"), "五孔开关插座"));
        // An empty status with the keyword 网线 keeps only the matching goods: 超六类网线 shows and
        // 五孔开关插座 does not.
        OrderSearchResaultActivity found = list("", "网线");
        assertNotNull(withText(found.getWindow().getDecorView(), "超六类网线"));
        assertNull(withText(found.getWindow().getDecorView(), "五孔开关插座"));

        // Without a status extra and with a keyword matching nothing, the screen shows the empty
        // text.
        OrderSearchResaultActivity none = open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "没有这个"));
        waitForText(none.getWindow().getDecorView(), "暂无订单");
    }

    @Test
    public void receiptPickUpCancelAndDeleteChangeTheOrder() {
        login("1");
        OrderSearchResaultActivity activity = list("", null);
        // Confirming receipt on 9001 moves it from status 2 to 3, which row() waits for.
        click(row(activity, "9001", "2").findViewById(R.id.tcsdorder_bar_qrsh));
        affirm();
        row(activity, "9001", "3");

        // Pick-up on 9002 also moves it to 3 and then shows a dialog containing TH20240001.
        click(row(activity, "9002", "2").findViewById(R.id.tcsdorder_bar_take_delivery));
        affirm();
        row(activity, "9002", "3");
        waitForText(dialog(), "TH20240001");

        // Cancelling 9005 in status 0 sets its server status to -1. The row is then found in
        // status -1 to reach its delete button, and the deletion removes the order from the store
        // and toasts 删除成功.
        click(row(activity, "9005", "0").findViewById(R.id.tcsdorder_bar_qxdd));
        affirm();
        waitUntil(() -> "-1".equals(status("9005")));

        click(row(activity, "9005", "-1").findViewById(R.id.tcsdorder_bar_scdd));
        affirm();
        waitUntil(() -> find("9005") == null && "删除成功".equals(latestToast()));
    }

    @Test
    public void payLogisticsInvoiceAndEvaluateButtons() {
        login("1");
        // The first seeded order is deep-copied so that the changes below leave the seeded order
        // untouched. The copy gets id 9105, status 0 (unpaid) and its own out_trade_no.
        JsonObject unpaid = server.store.orders.get(0).getAsJsonObject().deepCopy();
        unpaid.addProperty("order_id", "9105");
        unpaid.addProperty("status", "0");
        unpaid.addProperty("out_trade_no", "T9105");
        server.store.orders.add(unpaid);
        OrderSearchResaultActivity activity = list("", null);
        click(row(activity, "9105", "0").findViewById(R.id.tcsdorder_bar_pay));
        // In the pay dialog, item 1 only toasts 微信不可用 and leaves the order at 0. After reopening
        // the dialog, item 0 completes payment: the row moves to status 1 and the screen named by
        // OrderActions.ORDER_SUCCESS is started.
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        pay.getListView().performItemClick(null, 1, 1);
        assertEquals("微信不可用", latestToast());
        click(row(activity, "9105", "0").findViewById(R.id.tcsdorder_bar_pay));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        row(activity, "9105", "1");
        assertEquals(OrderActions.ORDER_SUCCESS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Order 9003 in status 3 offers invoice, logistics and evaluate. The invoice dialog shows
        // the company name, and the logistics button passes express number YT2000000002 to
        // LogisticsDetailsActivity.
        View done = row(activity, "9003", "3");
        click(done.findViewById(R.id.tcsdorder_bar_ckfp));
        waitForText(dialog(), "济南博宇电气有限公司");
        click(done.findViewById(R.id.tcsdorder_bar_ckwl));
        Intent logistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("YT2000000002", logistics.getStringExtra("express_number"));
        click(done.findViewById(R.id.tcsdorder_bar_pj));
        follow(activity, EvaluateSuccessActivity.class);

        // Tapping the row itself starts a screen that carries a non-empty integral_order_id.
        click(done);
        assertFalse(shadowOf(activity).getNextStartedActivity().getStringExtra("integral_order_id").isEmpty());
    }
}
