/*
 * Covers the order detail screen, the logistics company picker and the tracking screen. Each is
 * opened directly with intent extras and checked through texts found under its decor view.
 * Outgoing navigation is read from the intent Robolectric records as the next started activity.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.Company;

import org.junit.Test;

public class OrderDetailAndLogisticsTest extends OrderScreens {

    @Test
    public void theDetailShowsTheOrderWithItsBarAndRefundEntries() {
        login("1");
        // The detail is opened with the order id 9004. The test waits on the order-number text so
        // that the address and bar assertions run after loading has finished.
        MyOrderDetailsActivity detail = open(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "9004"));
        View root = detail.getWindow().getDecorView();
        waitForText(root, "2024010100" + "9004");
        assertNotNull(withText(root, "文化东路 88 号"));
        assertTrue(detail.findViewById(R.id.tcsdorder_bar_pj).isShown());
        // The refund entry passes the goods-line id 90041, not the order id 9004, under the key
        // integral_order_id; RefundTest opens the refund details with the same key.
        click(withText(root, "退款详情"));
        Intent refund = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("90041", refund.getStringExtra("integral_order_id"));

        // Deleting needs the affirm dialog's confirmation, and the screen finishes only after the
        // deletion completes, so isFinishing is polled.
        click(detail.findViewById(R.id.tcsdorder_bar_scdd));
        click(dialog().findViewById(R.id.affirm_confirm));
        waitUntil(detail::isFinishing);
    }

    @Test
    public void aCompanyIsPickedFromTheLetterList() {
        // A one-element array lets the lambda store the picked company, because a lambda may only
        // capture effectively final locals.
        Company[] picked = new Company[1];
        // The callback is static and is set before the activity opens; picking a row reports
        // through it and then finishes the screen.
        LogisticsCompanyActivity.companyCallBack = company -> picked[0] = company;
        LogisticsCompanyActivity list = open(LogisticsCompanyActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        // The click goes to the parent of the text view because the row is the clickable view. The
        // letter header "Y" shows that the list is grouped by initial.
        click((View) waitForText(root, "顺丰速运").getParent());
        assertNotNull(withText(root, "Y"));
        assertEquals("SF", picked[0].value);
        assertTrue(list.isFinishing());
    }

    @Test
    public void trackingShowsTheTracesOrTheEmptyState() {
        // Known tracking, number SF1000000001 with company value SF, shows its traces. The
        // back-to-top control is only tapped, and nothing about scrolling is asserted.
        LogisticsDetailsActivity known = open(LogisticsDetailsActivity.class, new Intent().putExtra("express_number", "SF1000000001")
                .putExtra("express_value", "SF").putExtra("integral_order_id", "9001").putExtra("status", "2"));
        View root = known.getWindow().getDecorView();
        waitForText(root, "派送员正在派件");
        assertNotNull(withText(root, "顺丰速运已收取快件"));
        click(withText(root, "回到顶部"));

        // An unknown number with company YTO loads no traces and shows the empty-state text
        // instead.
        LogisticsDetailsActivity unknown = open(LogisticsDetailsActivity.class, new Intent().putExtra("express_number", "YT2000000002")
                .putExtra("express_value", "YTO"));
        waitForText(unknown.getWindow().getDecorView(), "暂无物流信息");
    }
}
