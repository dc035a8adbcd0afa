/*
 * Robolectric tests of the store-application form CreateStoreActivity, driven through the Ui
 * helpers and checked against the test server's store_applies and member records. A test fills the
 * name and address through stringFilter, picks the category in MainProjectActivity and the region
 * in ShopAddressActivity, or takes the region from saved preferences, and then submits. The
 * pay-password row appears only when the member has none, and a member may file one application.
 * The agreement links and the hotline button start WebActivity and a dial intent.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.follow;
import static com.lc.boyucable.Ui.text;
import static com.lc.boyucable.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CreateStoreActivityTest extends ServerTest {

    private static String areaText(CreateStoreActivity activity) {
        // The area row's second child is the label holding the province, city and district joined
        // with no separator.
        return ((android.widget.TextView) ((android.view.ViewGroup) activity.findViewById(R.id.create_store_area)).getChildAt(1)).getText().toString();
    }

    /** Picks the main business in MainProjectActivity. */
    private static void pickCategory(CreateStoreActivity create, String title) {
        // MainProjectActivity finishes itself once a title is tapped, returning the choice to the
        // form.
        click(create, R.id.create_store_mainproject);
        MainProjectActivity project = follow(create, MainProjectActivity.class);
        clickText(project.findViewById(R.id.main_project_list), title);
        assertTrue(project.isFinishing());
    }

    @Test
    public void createsAStoreFromTheMerchantEntry() {
        Ui.login("1");
        // An empty pay password makes the form show its password row. The typed value is saved on
        // the member when the form is submitted.
        server.store.findById("1").pay_password = "";
        ShopAdmissionActivity admission = Robolectric.buildActivity(ShopAdmissionActivity.class).setup().get();
        click(admission, R.id.shop_admission_create);
        CreateStoreActivity create = follow(admission, CreateStoreActivity.class);
        // No pay password yet: the form asks for one.
        waitUntil(() -> create.findViewById(R.id.create_store_password).getVisibility() == View.VISIBLE);
        assertEquals("13800000001", text(create, R.id.tv_phone));

        type(create, R.id.create_store_name, "博宇 电缆#1店");
        // The name field drops the space and "#" as they are typed, so the stored store_name is
        // the filtered text.
        assertEquals("博宇电缆1店", text(create, R.id.create_store_name));
        pickCategory(create, "五金工具");

        click(create, R.id.create_store_area);
        // A rotation recreates the picker; the new one still hands the region back.
        ShopAddressActivity address = Robolectric.buildActivity(ShopAddressActivity.class, shadowOf(create).getNextStartedActivity())
                .setup().recreate().get();
        clickText(address.findViewById(R.id.address_choose_privince), "广东省");
        clickText(address.findViewById(R.id.address_choose_city), "广州市");
        clickText(address.findViewById(R.id.address_choose_area), "天河区");
        assertTrue(address.isFinishing());
        assertEquals("广东省广州市天河区", areaText(create));

        type(create, R.id.create_store_address, "天河路100号");
        type(create, R.id.setpsw_ed_ma, "654321");
        click(create, R.id.create_store_create);
        waitUntil(create::isFinishing);

        assertEquals("提交成功，请等待审核", latestToast());
        // Success closes both the form and the admission screen that opened it.
        assertTrue(admission.isFinishing());
        JsonObject store = server.store.store_applies.get(0);
        // The whole application is compared as a string, so the field order and the category code
        // "2" for the picked title both matter.
        assertEquals("{\"store_id\":\"1\",\"member_id\":\"1\",\"store_name\":\"博宇电缆1店\",\"category\":\"2\",\"province\":\"广东省\","
                + "\"city\":\"广州市\",\"area\":\"天河区\",\"address\":\"天河路100号\",\"phone\":\"13800000001\",\"status\":\"0\"}", store.toString());
        assertEquals("654321", server.store.findById("1").pay_password);
    }

    @Test
    public void nameAndAddressKeepOnlyLettersDigitsAndChinese() {
        // stringFilter keeps letters, digits and Chinese characters. Input with none of them gives
        // an empty string.
        assertEquals("Abc1汉", CreateStoreActivity.stringFilter("Ab c-1汉!"));
        assertEquals("", CreateStoreActivity.stringFilter(" #￥%…"));
        Ui.login("1");
        CreateStoreActivity create = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
        type(create, R.id.create_store_address, "中山路 #12-3号");
        assertEquals("中山路123号", text(create, R.id.create_store_address));
    }

    @Test
    public void createWaitsForEveryFieldAndTheSavedRegionCounts() {
        Ui.login("2");
        server.store.findById("2").pay_password = "112233";
        // A region saved in preferences fills the area row on open, so no picker is needed. It is
        // also what the application sends, as the city check shows.
        BaseApplication.basePreferences.saveProvince("广东省");
        BaseApplication.basePreferences.saveCity("深圳市");
        BaseApplication.basePreferences.saveDistrict("南山区");
        CreateStoreActivity create = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
        waitUntil(() -> true);
        assertEquals("广东省深圳市南山区", areaText(create));
        // A pay password is set: no password row.
        assertEquals(View.GONE, create.findViewById(R.id.create_store_password).getVisibility());

        type(create, R.id.create_store_name, "李四五金");
        type(create, R.id.create_store_address, "科技园1号");
        // With no category picked, submitting files nothing for member 2 and leaves the form open.
        click(create, R.id.create_store_create);
        waitUntil(() -> true);
        assertTrue(server.store.store_applies.stream().noneMatch(o -> o.get("member_id").getAsString().equals("2")));

        pickCategory(create, "照明灯具");
        click(create, R.id.create_store_create);
        waitUntil(create::isFinishing);
        JsonObject store = server.store.store_applies.get(server.store.store_applies.size() - 1);
        assertEquals("深圳市", store.get("city").getAsString());
        // A member who already has a pay password keeps it, since this form has no password field
        // to send.
        assertEquals("112233", server.store.findById("2").pay_password);

        // One store application a member.
        CreateStoreActivity again = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
        type(again, R.id.create_store_name, "李四二店");
        type(again, R.id.create_store_address, "科技园2号");
        pickCategory(again, "照明灯具");
        // A second application from the same member is refused with a toast, and the form stays
        // open.
        click(again, R.id.create_store_create);
        waitUntil(() -> "您已提交过开店申请".equals(latestToast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void opensTheAgreementsAndDialsTheHotline() {
        Ui.login("3");
        BaseApplication.basePreferences.saveContact("400,800,1234");
        CreateStoreActivity create = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
        click(create, R.id.create_store_fwxy);
        WebActivity agreement = follow(create, WebActivity.class);
        assertEquals("《店铺服务协议》", text(agreement, R.id.title_name));
        // Each link opens WebActivity with its own title, and the agreement link passes its page
        // in the "file" extra.
        assertEquals("https://app.shop.example/v2.0/html/article_view?article_id=34", agreement.getIntent().getStringExtra("file"));
        click(create, R.id.create_store_ckxq);
        assertEquals("主营类目", text(follow(create, WebActivity.class), R.id.title_name));

        // The contact is shown as saved. The dial intent strips the commas, so "400,800,1234"
        // becomes tel:4008001234. The dial starts only after the confirm dialog is accepted.
        assertEquals("400,800,1234", text(create, R.id.tv_hot));
        click(create, R.id.ll_hot);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        Intent dial = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());
    }
}
