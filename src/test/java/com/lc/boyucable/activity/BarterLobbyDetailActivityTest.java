/*
 * Tests the barter detail screen and the screens it opens: the offer form, an offer's own page,
 * dialing and the report form. The signed-in member decides what is shown. Member 2 owns listing 1
 * and sees offer details in full, member 1 has already made an offer, and member 3 is an outsider
 * who sees offers masked. Each action is checked against the fake server's store, read through
 * contact() and the collect and feedback lists, and the detail list has to reload after a change.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.activity.BarterScreens.click;
import static com.lc.boyucable.activity.BarterScreens.follow;
import static com.lc.boyucable.activity.BarterScreens.login;
import static com.lc.boyucable.activity.BarterScreens.open;
import static com.lc.boyucable.activity.BarterScreens.row;
import static com.lc.boyucable.activity.BarterScreens.text;
import static com.lc.boyucable.activity.BarterScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.dialog.AffirmDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Barter;

public class BarterLobbyDetailActivityTest extends ServerTest {

    /**
     * A non-empty title means the detail has loaded.
     */
    private static BarterLobbyDetailActivity detail(String exchangeId) {
        BarterLobbyDetailActivity detail = open(BarterLobbyDetailActivity.class, "exchange_id", exchangeId);
        waitUntil(() -> !text(detail, R.id.exchange_title_tv).isEmpty());
        return detail;
    }

    /**
     * Reads a view from the first offer row only.
     */
    private static String people(Activity detail, int id) {
        return ((TextView) row(detail.findViewById(R.id.recyclerView), 0).findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no offer has that id.
     */
    private static Barter.Contact contact(String id) {
        return server.store.exchange_contacts.stream().filter(c -> c.exchange_contact_id.equals(id)).findFirst().orElse(null);
    }

    /**
     * Asserts that a dialog is open before pressing its confirm button, so a missing dialog fails
     * here rather than on a later check.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.affirm_confirm));
    }

    @Test
    public void showsTheListingAndMasksOffersForAllButTheOwner() {
        // Member 3 does not own listing 1, so the name, item and price of each offer are masked
        // with "***".
        login(server, "3");
        BarterLobbyDetailActivity detail = detail("1");
        assertEquals("九成新蓝牙耳机", text(detail, R.id.exchange_title_tv));
        assertEquals("李四", text(detail, R.id.nike_name_tv));
        assertEquals("等待置换", text(detail, R.id.status_tv));
        assertEquals("发布于2024-05-01 09:30", text(detail, R.id.create_time_tv));
        assertEquals("价值相当的物品", text(detail, R.id.want_description_tv));
        assertEquals("***", people(detail, R.id.username_txt));
        // The detail text puts the item and price between tab characters, with "元" after the
        // price.
        assertEquals("提供物品:\t***\t***元", people(detail, R.id.detail_txt));
        assertEquals("已成交", people(detail, R.id.status_txt));

        login(server, "2");
        // Member 2 owns listing 1 and sees the same offer in full.
        BarterLobbyDetailActivity own = detail("1");
        assertEquals("张三", people(own, R.id.username_txt));
        assertEquals("提供物品:\t保温杯\t100元", people(own, R.id.detail_txt));
    }

    @Test
    public void collectsAndUncollects() {
        login(server, "3");
        BarterLobbyDetailActivity detail = detail("2");
        click(detail, R.id.collect_tv);
        waitUntil(() -> "收藏成功".equals(latestToast()));
        // A listing is collected with type "2".
        assertTrue(server.store.collect_goods.stream().anyMatch(c -> c.member_id.equals("3") && c.goods_id.equals("2") && c.type.equals("2")));

        click(detail, R.id.collect_tv);
        waitUntil(() -> "取消收藏成功".equals(latestToast()));
        // After uncollecting, no record remains for this member and listing, whatever its type.
        assertFalse(server.store.collect_goods.stream().anyMatch(c -> c.member_id.equals("3") && c.goods_id.equals("2")));
    }

    @Test
    public void immediatelyOpensTheOfferFormOnlyForOthersNotYetJoined() {
        login(server, "2");
        // The owner is refused, member 1 already has an offer on listing 1, and only member 3
        // reaches the form.
        click(detail("1"), R.id.immediately);
        assertEquals("自己的换物请留给别人吧~", latestToast());

        login(server, "1");
        click(detail("1"), R.id.immediately);
        assertEquals("已参与过换物，不可重复提交哦~", latestToast());

        login(server, "3");
        BarterLobbyDetailActivity detail = detail("1");
        click(detail, R.id.immediately);
        assertEquals("1", follow(detail, CallRightActivity.class).getIntent().getStringExtra("exchange_id"));
    }

    @Test
    public void theOfferFormChecksItsFieldsInOrderThenPostsAndTheDetailReloads() {
        login(server, "3");
        BarterLobbyDetailActivity detail = detail("2");
        click(detail, R.id.immediately);
        CallRightActivity form = follow(detail, CallRightActivity.class);
        // fields, hints and values are parallel arrays. Each submit reports the first empty field,
        // so the loop proves the checks run in order: item, price, quantity, contact, note.
        int[] fields = {R.id.article_et, R.id.price_et, R.id.num_et, R.id.mobile_et, R.id.note_et};
        String[] hints = {"请输入提供的物品", "请输入物品价格", "请输入物品数量", "请输入联系方式", "请输入物品介绍"};
        String[] values = {"旧书一套", "55", "2", "13900000003", "品相很好"};
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.confirm_tv);
            assertEquals(hints[i], latestToast());
            type(form, fields[i], values[i]);
        }
        click(form, R.id.confirm_tv);
        waitUntil(form::isFinishing);
        assertEquals("提交成功", latestToast());
        // The new offer gets id "5" and status 4, which the reloaded detail shows as waiting for
        // contact.
        Barter.Contact offer = contact("5");
        assertEquals("3", offer.member_id);
        assertEquals("2", offer.exchange_id);
        assertEquals(4, offer.status);
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("等待联系", people(detail, R.id.status_txt));
    }

    @Test
    public void theOwnerOpensAnOfferAndChangesItsStatus() {
        login(server, "2");
        BarterLobbyDetailActivity detail = detail("1");
        click(row(detail.findViewById(R.id.recyclerView), 0));
        PersonnelDetailActivity offer = follow(detail, PersonnelDetailActivity.class);
        waitUntil(() -> !text(offer, R.id.article_et).isEmpty());
        assertEquals("保温杯", text(offer, R.id.article_et));
        assertEquals("100元", text(offer, R.id.price_et));
        assertEquals("13900000003", text(offer, R.id.mobile_et));
        // Offer 3 starts with checkbox2 ticked, matching its completed status. checkbox3 is
        // exclusive with it, and saving it stores status 3, shown as terminated.
        assertTrue(((CheckBox) offer.findViewById(R.id.checkbox2)).isChecked());

        click(offer, R.id.checkbox3);
        assertFalse(((CheckBox) offer.findViewById(R.id.checkbox2)).isChecked());
        click(offer, R.id.confirm_tv);
        waitUntil(() -> "变更成功".equals(latestToast()));
        assertEquals(3, contact("3").status);
        waitUntil(() -> people(detail, R.id.status_txt).equals("已终止"));
    }

    @Test
    public void callsAfterThePermissionIsGrantedAndReports() {
        login(server, "2");
        BarterLobbyDetailActivity detail = detail("1");
        click(detail, R.id.push_to_talk);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AffirmDialog);
        // The click first asks for CALL_PHONE with request code 103 instead of showing the confirm
        // dialog.
        assertEquals(103, shadowOf(detail).getLastRequestedPermission().requestCode);
        String[] call = {Manifest.permission.CALL_PHONE};
        // The grant is delivered by calling the callback directly. Only then does the confirm
        // dialog appear, and confirming dials the owner's number.
        detail.onRequestPermissionsResult(103, call, new int[]{PackageManager.PERMISSION_GRANTED});
        confirmDialog();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        click(row(detail.findViewById(R.id.recyclerView), 0));
        PersonnelDetailActivity offer = follow(detail, PersonnelDetailActivity.class);
        waitUntil(() -> !text(offer, R.id.mobile_et).isEmpty());
        click(offer, R.id.call_tv);
        // The offer page uses the same request code, and it dials the offer's contact number, not
        // the owner's.
        offer.onRequestPermissionsResult(103, call, new int[]{PackageManager.PERMISSION_GRANTED});
        confirmDialog();
        assertEquals("tel:13900000003", shadowOf(offer).getNextStartedActivity().getDataString());

        click(detail, R.id.report_tv);
        FeedBackActivity report = follow(detail, FeedBackActivity.class);
        assertEquals("举报", text(report, R.id.title_name));
        RecyclerView types = report.findViewById(R.id.feedback_type);
        waitUntil(() -> types.getAdapter().getItemCount() == 5);
        click(report, R.id.feedback_submit);
        assertEquals("请选择问题类型", latestToast());
        // The fifth type, at index 4, is stored as type "5", and the feedback is tied to listing
        // "1".
        click(row(types, 4).findViewById(R.id.item_hot_search_tv));
        type(report, R.id.feedback_content, "图片与实物不符");
        click(report, R.id.feedback_submit);
        waitUntil(report::isFinishing);
        Barter.Feedback feedback = server.store.feedback.get(0);
        assertEquals("1", feedback.exchange_id);
        assertEquals("5", feedback.type);
        assertEquals("图片与实物不符", feedback.content);
    }
}
