/*
 * Robolectric tests of ConfirmOrderActivity against the test server, opened either from cart ids
 * or as a single buy-now item. start waits until the order list has rows, and bottom then finds
 * the nth store's delivery, remark and invoice row among the list's laid-out children. Tests tap
 * delivery, payment, pick-up, invoice and address controls and compare the total label after each
 * step. After submitting, they check the next started screen and the last order, balance and cart
 * on the server. Goods 101 at 199 with a 10 discount gives a base of 189: express adds 10, same
 * city 5, logistics 8, and pick-up nothing.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Store;

public class ConfirmOrderActivityTest extends OrderScreens {

    private static ConfirmOrderActivity start(Intent intent) {
        ConfirmOrderActivity activity = open(ConfirmOrderActivity.class, intent);
        // Rows arrive after the server answers, so the list is polled until it is non-empty. A
        // further waitUntil follows before the screen is handed back.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.confirm_order_rec)).getAdapter().getItemCount() > 0);
        waitUntil(() -> true);
        return activity;
    }

    private static ConfirmOrderActivity cart(String cartId) {
        return start(new Intent().putExtra("cart_id", cartId));
    }

    private static ConfirmOrderActivity buyNow(String goods, String products, String number) {
        return start(new Intent().putExtra("goods_id", goods).putExtra("products_id", products).putExtra("number", number));
    }

    /** The bottom row (delivery, remark, invoice) of the n-th store. */
    private static View bottom(ConfirmOrderActivity activity, int n) {
        RecyclerView list = activity.findViewById(R.id.confirm_order_rec);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows that contain the express option count as bottom rows. n-- == 0 skips
            // matches until n runs out: n = 1 returns the second store's row. Rows not currently
            // laid out are never seen.
            if (row.findViewById(R.id.distri_kdyj) != null && n-- == 0) {
                return row;
            }
        }
        throw new AssertionError("no bottom row");
    }

    private static String total(ConfirmOrderActivity activity) {
        return text(activity.getWindow().getDecorView(), R.id.confirm_order_total);
    }

    private static JsonObject lastOrder() {
        Store store = server.store;
        // Orders are appended to the store, so the last element is the order this test just
        // placed.
        return store.orders.get(store.orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void fromTheCartPlacesOneOrderPerStoreAndPaysByBalance() {
        login("1");
        double balance = server.store.balances.get("1").getAsDouble();
        ConfirmOrderActivity activity = cart("1,2");
        // 2 x 199 - 2 x 10 + express 10, and 4 x 12.5 picked up at the default point
        assertEquals("合计: ¥438.00", total(activity));
        // The second store opens on pick-up, with its default point already filled in, which is
        // why its part adds no freight.
        assertEquals("自提点: 槐荫门店", withText(bottom(activity, 1), "自提点").getText().toString());
        click(activity.findViewById(R.id.confirm_order_submit));
        waitUntil(activity::isFinishing);

        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActions.ORDER_SUCCESS, success.getComponent().getClassName());
        assertEquals("438.00", success.getStringExtra("money"));
        // Paying by balance takes the whole 438 from member 1's balance and marks the order paid
        // (status "1"). Of that member's three cart rows, only the one not ordered is left.
        assertEquals(balance - 438, server.store.balances.get("1").getAsDouble(), 0.001);
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals("槐荫门店", lastOrder().get("take_name").getAsString());
        assertEquals(1, server.store.cart.size());

        // The success screen is opened from the same intent, so it shows the paid amount and the
        // out_trade_no the order screen put there.
        View paid = open(OrderSuccessActivity.class, success).getWindow().getDecorView();
        waitForText(paid, "实付: ¥438.00");
        assertTrue(withText(paid, "订单号: " + success.getStringExtra("out_trade_no")).isShown());
    }

    @Test
    public void theDeliveryChoiceMovesTheFreightAndTheTotal() {
        login("1");
        ConfirmOrderActivity activity = buyNow("101", "1011", "1");
        View bottom = bottom(activity, 0);
        // 199.00 is 189 plus express 10. Same city (5) gives 194, logistics (8) gives 197, and
        // pick-up (0) gives 189.
        assertEquals("合计: ¥199.00", total(activity));
        click(bottom.findViewById(R.id.distri_tcsd));
        assertEquals("合计: ¥194.00", total(activity));
        // same city asks for a time; the picker closes from its own cancel
        click(activity.findViewById(R.id.order_public_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        click(picker.findViewById(R.id.dialog_tv_cancle));
        assertFalse(picker.isShowing());
        click(bottom.findViewById(R.id.distri_wlsd));
        assertEquals("合计: ¥197.00", total(activity));
        click(bottom.findViewById(R.id.distri_yyzt));
        assertEquals("合计: ¥189.00", total(activity));
    }

    @Test
    public void aStoresPreferredDeliveryOpensWithItsOwnFeeAndTabs() {
        login("1");
        JsonObject store = server.store.stores.get(0).getAsJsonObject();
        JsonObject freight = store.getAsJsonObject("freight");
        // default_express_type on the store's freight selects which delivery the screen opens on.
        // Each buyNow below reads the values set just before it.
        freight.addProperty("default_express_type", "4");
        View fee = bottom(buyNow("101", "1011", "1"), 0).findViewById(R.id.distri_tcsd_fright);
        // same city first, and no logistics offered
        freight.addProperty("default_express_type", "2");
        store.addProperty("is_twocity", "0");
        View city = bottom(buyNow("101", "1011", "1"), 0);
        freight.addProperty("default_express_type", "1");
        store.addProperty("is_twocity", "1");
        // The views were captured when their screens opened, so these checks test what "4", then
        // "2" without two-city, produced, not the values restored just above.
        assertEquals(View.VISIBLE, fee.getVisibility());
        assertEquals("¥8.0元", ((TextView) ((ViewGroup) fee).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, city.findViewById(R.id.distri_wlsd).getVisibility());
    }

    @Test
    public void anotherStoresChangeKeepsTheFreightOfTheStoreNotTapped() {
        login("1");
        ConfirmOrderActivity activity = cart("1,2");
        // Index 1 is the second store, which opened on pick-up. Switching it to express moves only
        // its own freight.
        click(bottom(activity, 1).findViewById(R.id.distri_kdyj));
        // store 1 keeps express (10), store 2 now pays express (6)
        assertEquals("合计: ¥444.00", total(activity));
    }

    @Test
    public void aPickUpPointIsChosenAndWeChatPayLeavesTheOrderUnpaid() {
        login("1");
        ConfirmOrderActivity activity = buyNow("101", "1011", "1");
        View bottom = bottom(activity, 0);
        click(bottom.findViewById(R.id.distri_yyzt));
        click(bottom.findViewById(R.id.confirm_distribution_change));
        // The pick-up point is chosen from a dialog listing points, and its label updates at once.
        click(waitForText(dialog(), "高新门店"));
        assertEquals("自提点: 高新门店", withText(bottom, "自提点:").getText().toString());
        ((EditText) bottom.findViewById(R.id.car_order_bottom_message)).setText("下午来取");

        click(activity.findViewById(R.id.confirm_order_wechat));
        click(activity.findViewById(R.id.confirm_order_submit));
        waitUntil(activity::isFinishing);
        // In the test environment this payment cannot run. The order stays unpaid (status "0") and
        // the screen moves to order search instead.
        assertEquals("微信不可用", latestToast());
        assertEquals(OrderSearchResaultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals("0", order.get("status").getAsString());
        assertEquals("高新门店", order.get("take_name").getAsString());
        assertEquals("下午来取", order.get("message").getAsString());
        // 189.00 is 199 less the 10 discount with free pick-up, and it is the price stored on the
        // order.
        assertEquals("189.00", order.get("order_price").getAsString());
    }

    @Test
    public void cashOnDeliverySwitchesToSameCityAndNeedsNoPayment() {
        login("1");
        ConfirmOrderActivity activity = buyNow("102", "1021", "1");
        // Choosing cash on delivery forces same-city delivery (404.00) and takes the click
        // listener off the express option. The order is then complete without payment: status "1",
        // pay_type "2".
        click(waitForText(activity.getWindow().getDecorView(), "货到付款"));
        waitUntil(() -> total(activity).equals("合计: ¥404.00"));
        assertFalse(bottom(activity, 0).findViewById(R.id.distri_kdyj).hasOnClickListeners());
        click(activity.findViewById(R.id.confirm_order_submit));
        waitUntil(activity::isFinishing);
        assertEquals(OrderActions.ORDER_SUCCESS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals("2", lastOrder().get("pay_type").getAsString());
    }

    @Test
    public void theInvoiceChosenIsShownAndSentWithTheOrder() {
        login("1");
        ConfirmOrderActivity activity = buyNow("101", "1011", "2");
        View bottom = bottom(activity, 0);
        click(bottom.findViewById(R.id.car_order_bottom_invoice));
        View bill = dialog();
        // The special invoice type shows an extra hint, and confirming needs a unit name. Without
        // one, confirm only shows a toast and the dialog stays open.
        click(bill.findViewById(R.id.bill_special));
        waitForText(bill, "可抵扣进项税");
        click(bill.findViewById(R.id.bill_confirm));
        assertEquals("请输入单位名称", latestToast());
        ((EditText) bill.findViewById(R.id.bill_name)).setText("济南博宇电气有限公司");
        click(bill.findViewById(R.id.bill_confirm));
        assertEquals("济南博宇电气有限公司(增值税专用发票)", withText(bottom, "增值税").getText().toString());

        click(activity.findViewById(R.id.confirm_order_submit));
        waitUntil(activity::isFinishing);
        // The invoice travels as a nested object on the order, with type "1" for this choice and
        // the typed name as rise_name.
        JsonObject invoice = lastOrder().getAsJsonObject("invoice");
        assertEquals("1", invoice.get("choose_invoice_type").getAsString());
        assertEquals("济南博宇电气有限公司", invoice.get("rise_name").getAsString());
    }

    @Test
    public void anotherAddressIsPickedAndTheSameCityTimePickerCloses() {
        login("1");
        ConfirmOrderActivity activity = buyNow("101", "1011", "1");
        waitForText(activity.getWindow().getDecorView(), "文化东路 88 号");
        // The first list row is the address header. Tapping it starts AddressActivity, which
        // finishes as soon as an address row is chosen and passes that address back.
        click(((RecyclerView) activity.findViewById(R.id.confirm_order_rec)).getChildAt(0));
        AddressActivity addresses = follow(activity, AddressActivity.class);
        click((View) waitForText(addresses.getWindow().getDecorView(), "洪楼广场 6 号").getParent());
        assertTrue(addresses.isFinishing());
        waitForText(activity.getWindow().getDecorView(), "洪楼广场 6 号");

        click(bottom(activity, 0).findViewById(R.id.distri_tcsd));
        // The time row only appears once same-city delivery is chosen, so the test waits for it
        // before tapping.
        waitUntil(() -> activity.findViewById(R.id.order_public_time).isShown());
        click(activity.findViewById(R.id.order_public_time));
        View picker = dialog();
        click(picker.findViewById(R.id.dialog_tv_cancle));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusalsAreShown() {
        // Member 3 has no address, so submitting stops with a toast instead of placing an order.
        login("3");
        ConfirmOrderActivity activity = buyNow("101", "1011", "1");
        click(activity.findViewById(R.id.confirm_order_submit));
        assertEquals("请选择收货地址", latestToast());

        ConfirmOrderActivity soldOut = open(ConfirmOrderActivity.class, new Intent()
                .putExtra("goods_id", "101").putExtra("products_id", "1012").putExtra("number", "1"));
        // Product 1012 is out of stock. The screen shows the server's refusal and leaves the list
        // empty.
        waitUntil(() -> "库存不足".equals(latestToast()));
        assertEquals(0, ((RecyclerView) soldOut.findViewById(R.id.confirm_order_rec)).getAdapter().getItemCount());
    }
}
