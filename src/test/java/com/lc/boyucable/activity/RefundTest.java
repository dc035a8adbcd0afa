/*
 * Drives refund apply, detail, change, revoke, return shipping and contact-phone flows for goods
 * lines in the test server's orders, each found by order_goods_id. Refund state is read back from
 * the refund object stored on that goods line, so the assertions check what the screens sent
 * rather than only what they show.
 */
package com.lc.boyucable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.OrderScreens;
import com.lc.boyucable.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class RefundTest extends OrderScreens {

    /**
     * Nested scan of every order's goods array for a matching order_goods_id; returns the first
     * match, or null if there is none.
     */
    private static JsonObject goods(String orderGoodsId) {
        for (int i = 0; i < server.store.orders.size(); i++) {
            for (com.google.gson.JsonElement g : server.store.orders.get(i).getAsJsonObject().getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("order_goods_id").getAsString().equals(orderGoodsId)) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Gives the status of the goods line's refund object, or null when no refund has been opened
     * for it.
     */
    private static String refundStatus(String orderGoodsId) {
        JsonObject refund = goods(orderGoodsId).getAsJsonObject("refund");
        return refund == null ? null : refund.get("status").getAsString();
    }

    /**
     * Passes the goods-line id under integral_order_id and waits for the given text, so callers
     * see the loaded state.
     */
    private static RefundDetailsActivity details(String orderGoodsId, String shows) {
        RefundDetailsActivity activity = open(RefundDetailsActivity.class, new Intent().putExtra("integral_order_id", orderGoodsId));
        waitForText(activity.getWindow().getDecorView(), shows);
        return activity;
    }

    @Test
    public void applyingWithReasonAmountAndPicturesOpensARefund() throws Exception {
        login("1");
        RefundActivity apply = open(RefundActivity.class, new Intent().putExtra("order_goods_id", "90011"));
        View root = apply.getWindow().getDecorView();
        // The cap of 199.0 is shown first. A commit without a reason toasts; 300 is above 199.0
        // and gives the range toast; 150 is accepted later.
        waitForText(root, "最多可退 ¥199.0");
        click(apply.findViewById(R.id.refund_commit));
        assertEquals("请输入退款原因", latestToast());
        ((EditText) apply.findViewById(R.id.refund_tkyy)).setText("线径不足");
        ((EditText) apply.findViewById(R.id.refund_tkmoney)).setText("300");
        click(apply.findViewById(R.id.refund_commit));
        assertEquals("退款金额应在 0 到 199.0 元之间", latestToast());
        ((EditText) apply.findViewById(R.id.refund_tkmoney)).setText("150");
        // After tapping refund_yyzt the refund_tkwl section shows, and the refund submitted below
        // is stored with type "2".
        click(apply.findViewById(R.id.refund_yyzt));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.refund_tkwl).getVisibility());

        // A small file is written to the cache so that the picked path points to a real file when
        // the pictures are submitted.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The first cell of the picture grid starts MultiImageSelectorActivity. Its result is fed
        // back through receiveResult with the file path under EXTRA_RESULT.
        click(((android.support.v7.widget.RecyclerView) apply.findViewById(R.id.refund_rec)).getChildAt(0));
        Intent pick = shadowOf(apply).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));

        // On commit the screen finishes, and the stored refund has the money formatted as 150.00
        // and one picture.
        click(apply.findViewById(R.id.refund_commit));
        waitUntil(apply::isFinishing);
        JsonObject refund = goods("90011").getAsJsonObject("refund");
        assertEquals("2", refund.get("type").getAsString());
        assertEquals("150.00", refund.get("money").getAsString());
        assertEquals(1, refund.getAsJsonArray("pictures").size());
    }

    @Test
    public void aPendingRefundIsChangedThenRevoked() {
        login("1");
        RefundActivity apply = open(RefundActivity.class, new Intent().putExtra("order_goods_id", "90021"));
        waitForText(apply.getWindow().getDecorView(), "五孔开关插座");
        ((EditText) apply.findViewById(R.id.refund_tkyy)).setText("不想要了");
        // No amount is typed for 90021, and the detail then shows ¥25.00.
        click(apply.findViewById(R.id.refund_commit));
        waitUntil(apply::isFinishing);

        RefundDetailsActivity detail = details("90021", "等待商家处理");
        View root = detail.getWindow().getDecorView();
        assertNotNull(withText(root, "退款金额: ¥25.00"));
        click(withText(root, "修改申请"));
        RefundActivity change = follow(detail, RefundActivity.class);
        // The change screen is prefilled with the earlier reason. Waiting for that text ensures
        // the prefill has landed before the amount is set to 20; otherwise the prefill could
        // overwrite the new amount.
        waitUntil(() -> "不想要了".equals(((EditText) change.findViewById(R.id.refund_tkyy)).getText().toString()));
        ((EditText) change.findViewById(R.id.refund_tkmoney)).setText("20");
        click(change.findViewById(R.id.refund_commit));
        waitUntil(change::isFinishing);
        // The detail screen refreshes after the change screen finishes, and it shows 20.00.
        waitForText(root, "退款金额: ¥20.00");

        // Revoking asks for confirmation, sets the server status to "6" and removes the change
        // button.
        click(withText(root, "撤销申请"));
        click(dialog().findViewById(R.id.affirm_confirm));
        waitForText(root, "您已撤销申请");
        assertEquals("6", refundStatus("90021"));
        assertNull(withText(root, "修改申请"));
    }

    @Test
    public void anAgreedReturnTakesTheExpressFromTheCompanyList() {
        login("1");
        // 90041 is an agreed return. Submitting before choosing a company toasts, and tapping the
        // prompt opens the company list.
        RefundDetailsActivity detail = details("90041", "商家已同意, 请寄回商品");
        View root = detail.getWindow().getDecorView();
        assertNotNull(withText(root, "博宇售后"));
        click(withText(root, "提交"));
        assertEquals("请选择物流公司", latestToast());
        click(withText(root, "请选择物流公司"));
        LogisticsCompanyActivity companies = follow(detail, LogisticsCompanyActivity.class);
        // Picking 中通快递 fills it back into the detail. The express field is then found inside the
        // section whose title text is a child of it.
        click((View) waitForText(companies.getWindow().getDecorView(), "中通快递").getParent());
        View express = (View) withText(root, "请寄回商品并填写物流").getParent();
        ((EditText) express.findViewById(R.id.refund_section_input)).setText("ZT3000000003");
        click(withText(root, "提交"));
        waitForText(root, "寄回物流: 中通快递  ZT3000000003");
        // Submitting with company and number shows both, and the server status becomes "3".
        assertEquals("3", refundStatus("90041"));
    }

    @Test
    public void aRejectedRefundShowsWhyAndIsAmended() {
        login("1");
        // 90042 was rejected and shows its reason. Amending the reason and resubmitting brings the
        // refund back to the waiting state, and the new reason is stored on the server.
        RefundDetailsActivity detail = details("90042", "拒绝原因: 商品已拆封使用");
        click(withText(detail.getWindow().getDecorView(), "修改申请"));
        RefundActivity amend = follow(detail, RefundActivity.class);
        waitUntil(() -> "不想要了".equals(((EditText) amend.findViewById(R.id.refund_tkyy)).getText().toString()));
        ((EditText) amend.findViewById(R.id.refund_tkyy)).setText("商品有质量问题");
        click(amend.findViewById(R.id.refund_commit));
        waitUntil(amend::isFinishing);
        waitForText(detail.getWindow().getDecorView(), "等待商家处理");
        assertEquals("商品有质量问题", goods("90042").getAsJsonObject("refund").get("reason").getAsString());
    }

    @Test
    public void theSellerAndThePlatformAreCalled() {
        login("1");
        // Granting CALL_PHONE up front lets the call buttons start their dial intent in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RefundDetailsActivity detail = details("90041", "商家已同意");
        // The seller button dials the seller's number, 0531-88886666, for this goods line.
        click(detail.findViewById(R.id.refund_detail_lxkf));
        assertEquals(Uri.parse("tel:0531-88886666"), shadowOf(detail).getNextStartedActivity().getData());

        // With an empty saved contact, the platform button toasts 暂无客服电话 and starts nothing.
        BaseApplication.basePreferences.saveContact("");
        RefundDetailsActivity none = details("90041", "商家已同意");
        click(none.findViewById(R.id.refund_detail_bddh));
        assertEquals("暂无客服电话", latestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        BaseApplication.basePreferences.saveContact("400-000-0000");
        RefundDetailsActivity saved = details("90041", "商家已同意");
        // A saved number is dialled at once. The saved contact is then overwritten with
        // 400-800-1234, so the dial uses the saved value and the server's number replaces it
        // afterwards.
        click(saved.findViewById(R.id.refund_detail_bddh));
        assertEquals(Uri.parse("tel:400-000-0000"), shadowOf(saved).getNextStartedActivity().getData());
        waitUntil(() -> "400-800-1234".equals(BaseApplication.basePreferences.readContact()));

        // For 90021 there is no seller phone, so the seller button toasts 暂无卖家电话.
        RefundDetailsActivity noSeller = details("90021", "可申请退款");
        click(noSeller.findViewById(R.id.refund_detail_lxkf));
        assertEquals("暂无卖家电话", latestToast());
    }
}
