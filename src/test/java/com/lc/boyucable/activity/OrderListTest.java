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

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Store;

public class OrderListTest extends OrderScreens {

    private static OrderSearchResaultActivity list(String status, String keyword) {
        OrderSearchResaultActivity activity = open(OrderSearchResaultActivity.class, new Intent().putExtra("status", status).putExtra("keyword", keyword));
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.order_resault_rec)).getChildCount() > 0);
        return activity;
    }

    private static View row(OrderSearchResaultActivity activity, String state) {
        return row(activity, state, "");
    }

    /** The first row in the state that holds the goods. */
    private static View row(OrderSearchResaultActivity activity, String state, String goods) {
        RecyclerView rows = activity.findViewById(R.id.order_resault_rec);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.order_list_state).equals(state) && withText(rows.getChildAt(i), goods) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no order " + state);
    }

    private static void affirm() {
        click(dialog().findViewById(R.id.affirm_confirm));
    }

    private static String status(String orderId) {
        JsonObject order = find(orderId);
        return order == null ? null : order.get("status").getAsString();
    }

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
        SearchOrderActivity search = open(SearchOrderActivity.class, new Intent().putExtra("status", "3"));
        EditText field = search.findViewById(R.id.search_order_ed);
        field.setText("网线");
        click(search.findViewById(R.id.search_order_search));
        Intent sent = shadowOf(search).getNextStartedActivity();
        assertEquals("网线", sent.getStringExtra("keyword"));
        assertEquals("3", sent.getStringExtra("status"));
        field.setText("电线");
        click(search.findViewById(R.id.search_order_search));
        shadowOf(search).getNextStartedActivity();

        // The field holds other text; the tapped tag is what is searched.
        field.setText("插座");
        click(withText(search.findViewById(R.id.search_order_list), "网线"));
        assertEquals("网线", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));

        click(search.findViewById(R.id.search_order_delete));
        assertEquals(0, ((android.view.ViewGroup) search.findViewById(R.id.search_order_list)).getChildCount());
        assertEquals(0, BaseApplication.basePreferences.getHistory("order").size());
    }

    @Test
    public void theListFiltersByStateAndKeyword() {
        login("1");
        OrderSearchResaultActivity waiting = list("2", null);
        assertEquals(2, ((RecyclerView) waiting.findViewById(R.id.order_resault_rec)).getChildCount());
        assertNotNull(withText(row(waiting, "待提货"), "五孔开关插座"));
        OrderSearchResaultActivity found = list("", "网线");
        assertNotNull(withText(found.getWindow().getDecorView(), "超六类网线"));
        assertNull(withText(found.getWindow().getDecorView(), "五孔开关插座"));

        OrderSearchResaultActivity none = open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "没有这个"));
        waitForText(none.getWindow().getDecorView(), "暂无订单");
    }

    @Test
    public void receiptPickUpCancelAndDeleteChangeTheOrder() {
        login("1");
        OrderSearchResaultActivity activity = list("", null);
        click(row(activity, "待收货", "电线").findViewById(R.id.tcsdorder_bar_qrsh));
        affirm();
        waitUntil(() -> "3".equals(status("9001")));

        click(row(activity, "待提货").findViewById(R.id.tcsdorder_bar_take_delivery));
        affirm();
        waitUntil(() -> "3".equals(status("9002")));
        waitForText(dialog(), "TH20240001");

        click(row(activity, "待付款", "网线").findViewById(R.id.tcsdorder_bar_qxdd));
        affirm();
        waitUntil(() -> "-1".equals(status("9005")));
        waitForText(activity.getWindow().getDecorView(), "已取消");

        click(row(activity, "已取消").findViewById(R.id.tcsdorder_bar_scdd));
        affirm();
        waitUntil(() -> find("9005") == null);
        assertEquals("删除成功", latestToast());
    }

    @Test
    public void payLogisticsInvoiceAndEvaluateButtons() {
        login("1");
        JsonObject unpaid = server.store.orders.get(0).getAsJsonObject().deepCopy();
        unpaid.addProperty("order_id", "9105");
        unpaid.addProperty("status", "0");
        unpaid.addProperty("out_trade_no", "T9105");
        server.store.orders.add(unpaid);
        OrderSearchResaultActivity activity = list("", null);
        click(row(activity, "待付款", "电线").findViewById(R.id.tcsdorder_bar_pay));
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        pay.getListView().performItemClick(null, 1, 1);
        assertEquals("微信不可用", latestToast());
        click(row(activity, "待付款", "电线").findViewById(R.id.tcsdorder_bar_pay));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitUntil(() -> "1".equals(status("9105")));
        assertEquals(OrderActions.ORDER_SUCCESS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View done = row(activity, "已完成", "超六类网线");
        click(done.findViewById(R.id.tcsdorder_bar_ckfp));
        waitForText(dialog(), "济南博宇电气有限公司");
        click(done.findViewById(R.id.tcsdorder_bar_ckwl));
        Intent logistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("YT2000000002", logistics.getStringExtra("express_number"));
        click(done.findViewById(R.id.tcsdorder_bar_pj));
        EvaluateSuccessActivity evaluate = follow(activity, EvaluateSuccessActivity.class);
        waitForText(evaluate.getWindow().getDecorView(), "超六类网线");

        click(done);
        assertFalse(shadowOf(activity).getNextStartedActivity().getStringExtra("integral_order_id").isEmpty());
    }
}
