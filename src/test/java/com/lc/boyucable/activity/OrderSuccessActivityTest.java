/*
 * Opens the payment-success screen with trade number, goods type and amount extras, and checks its
 * list header, the paged recommended goods and the empty state. Effects on the server, such as a
 * new distributor record, are read back from server.store.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderSuccessActivityTest extends ServerTest {

    /**
     * pay_order_type is always "1" here. setup() takes the activity through create, start and
     * resume, so its loading begins before the method returns.
     */
    private static OrderSuccessActivity open(String outTradeNo, String goodsType, String money) {
        Intent intent = new Intent().putExtra("out_trade_no", outTradeNo).putExtra("pay_order_type", "1")
                .putExtra("goods_type", goodsType).putExtra("money", money);
        return Robolectric.buildActivity(OrderSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void aDistributorPackageMakesTheBuyerAnEndorser() {
        Ui.login("1");
        // Goods type "2" for P20240001: the header shows the package, the amount and the order
        // number, DistSuccessActivity is started, and the last distributor record holds status 1
        // for member 1.
        OrderSuccessActivity activity = open("P20240001", "2", "399.00");
        View list = activity.findViewById(R.id.order_success_rec);
        waitUntil(() -> find(list, "代言人礼包") != null);
        assertNotNull(find(list, "实付: ¥399.00"));
        assertNotNull(find(list, "订单号: P20240001"));
        assertNotNull(find(list, "恭喜您成为代言人，分享商品即可赚取佣金"));
        assertEquals(DistSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", server.store.distributors.get(server.store.distributors.size() - 1).get("status").getAsString());
        assertEquals("1", server.store.distributors.get(server.store.distributors.size() - 1).get("member_id").getAsString());
    }

    @Test
    public void pagesTheRecommendedGoods() {
        Ui.login("2");
        // Reassigns the second seeded paid order to member 2 before user 2 opens P20240002, so
        // that order's owner matches the logged-in user.
        server.store.paid_orders.get(1).addProperty("member_id", "2");
        OrderSuccessActivity activity = open("P20240002", "1", "59.00");
        RecyclerView list = activity.findViewById(R.id.order_success_rec);
        // The header and the first page of 10 goods; no "endorser" line for ordinary goods.
        waitUntil(() -> activity.currentInfo != null);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertNull(find(list, "恭喜您成为代言人，分享商品即可赚取佣金"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Scrolls to the last row; waitUntil(() -> true) lets pending main-thread work run once
        // before the pull-up. The pull-up loads page 2, which adds two goods (11 to 13 items) and
        // sets current_page to 2.
        list.scrollToPosition(10);
        waitUntil(() -> true);
        Ui.pullUp(activity.findViewById(R.id.order_success_refreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(2, activity.currentInfo.current_page);
    }

    @Test
    public void noGoodsShowsTheEmptyPage() {
        Ui.login("1");
        // Removes every recommended goods whose is_distribution is "0", so goods type "0" has
        // nothing to list and the page shows both empty-state texts.
        server.store.distribution_goods.removeIf(g -> g.get("is_distribution").getAsString().equals("0"));
        OrderSuccessActivity activity = open("P20240002", "0", "59.00");
        waitUntil(() -> find(activity.getWindow().getDecorView(), "暂无相关商品") != null);
        assertNotNull(find(activity.getWindow().getDecorView(), "换个词试试吧"));
    }
}
