/*
 * Tests the screens that settings rows lead to: the address list in its pick mode and its manage
 * mode, account association with its WeChat binding, the licence list and the about page.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.AboutUsActivity;
import com.lc.boyucable.activity.AccountAssociationActivity;
import com.lc.boyucable.activity.AddressActivity;
import com.lc.boyucable.activity.ShopIdentificationActivity;
import com.lc.boyucable.entity.Address;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The screens the settings rows open.
 */
public class SettingScreensTest extends AccountTestBase {

    @Test
    public void addressesAreListedAndOneCanBePicked() {
        login("1");
        // A plain activity acts as the caller. The picked address is written into a one-element
        // array because the lambda cannot assign a local variable.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Address[] picked = new Address[1];
        AddressActivity.StartActivity(caller, false, address -> picked[0] = address);
        AddressActivity addresses = follow(caller, AddressActivity.class);
        waitUntil(() -> shows(addresses, "[默认] 山东省济南市历下区文化东路街道文化东路 88 号"));
        // The second row, at index 1, is address id "12". In pick mode the callback gets it and
        // the list finishes.
        click(((RecyclerView) addresses.findViewById(R.id.list_rec)).getChildAt(1));
        assertEquals("12", picked[0].member_address_id);
        assertTrue(addresses.isFinishing());

        // Opened directly, the list is in its manage mode, where clicking a row must not finish
        // it.
        AddressActivity manage = open(AddressActivity.class);
        // Waits until both rows are bound before clicking the first one.
        waitUntil(() -> ((RecyclerView) manage.findViewById(R.id.list_rec)).getChildCount() == 2);
        click(((RecyclerView) manage.findViewById(R.id.list_rec)).getChildAt(0));
        assertFalse(manage.isFinishing());
    }


    @Test
    public void associationShowsTheWechatBindingWhichNeedsWechat() {
        login("1");
        AccountAssociationActivity association = open(AccountAssociationActivity.class);
        waitUntil(() -> text(association, R.id.association_wechat_state).equals("已绑定"));
        click(association, R.id.association_wechat);
        // The row shows the bound state, but clicking it only gives the WeChat-unavailable toast.
        assertEquals("微信不可用", latestToast());
    }

    @Test
    public void copyrightShowsTheLicencesAndAboutUsTheVersion() {
        ShopIdentificationActivity licences = open(ShopIdentificationActivity.class);
        waitUntil(() -> shows(licences, "食品经营许可证"));
        assertTrue(shows(licences, "营业执照"));
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("V1.0", text(about, R.id.about_version));
    }
}
