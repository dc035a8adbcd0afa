/*
 * Tests the category tab of MainActivity against the stub server's classify data. open builds the
 * activity, switches to the tab and returns its fragment, keeping the activity in main so that
 * started can read the next launched screen. Tests change the shared classify store, its list and
 * its level, before opening and put it back afterwards. They check the left menu, the right-hand
 * sections, the layouts for each level, and the unread-message badge that follows login events.
 */
package com.lc.boyucable.fragment;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.clickText;
import static com.lc.boyucable.Ui.find;
import static com.lc.boyucable.Ui.follow;
import static com.lc.boyucable.Ui.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.activity.MessageActivity;
import com.lc.boyucable.activity.ScanQRCodeActivity;
import com.lc.boyucable.activity.SearchResultActivity;
import com.lc.boyucable.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassifyTest extends ServerTest {
    private MainActivity main;

    private ClassfyFragment open() {
        BaseApplication.basePreferences.saveIsGuide(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_classify);
        // The fragment is looked up by the tag "tab1" only after the classify tab has been
        // clicked.
        return (ClassfyFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
    }

    /**
     * Each call takes the next queued start off main, so calls must pair one to one with the
     * clicks that launch screens.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theLeftMenuLoadsTheRightSectionsOfTheChosenEntry() {
        // An extra top-level entry with an empty list and no advert, used to see how a bare entry
        // is shown.
        JsonObject lights = new JsonObject();
        lights.addProperty("goods_classify_id", "3");
        lights.addProperty("title", "照明灯具");
        lights.addProperty("adv", "");
        lights.add("list", new JsonArray());
        server.store.classify.getAsJsonArray("list").add(lights);
        ClassfyFragment f = open();
        // The first entry is shown without a click: its sub-category, group title and brand all
        // appear on the right.
        waitUntil(() -> find(f.mRecyclerviewRight, "铜芯线") != null);
        assertEquals(View.VISIBLE, f.mClassfyItem2.getVisibility());
        assertNotNull(find(f.mRecyclerviewRight, "家装线缆"));
        assertNotNull(find(f.mRecyclerviewRight, "博宇"));
        clickText(f.mListView, "开关插座");
        waitUntil(() -> find(f.mRecyclerviewRight, "五孔插座") != null);
        assertNull(find(f.mRecyclerviewRight, "铜芯线"));
        clickText(f.mRecyclerviewRight, "五孔插座");
        // The chosen sub-category's id travels to the next screen as goods_classify_id.
        assertEquals("211", started().getStringExtra("goods_classify_id"));
        // an entry without sub-categories or brands shows its title alone
        clickText(f.mListView, "照明灯具");
        waitUntil(() -> find(f.mRecyclerviewRight, "照明灯具") != null);
        assertNull(find(f.mRecyclerviewRight, "五孔插座"));
        // The added entry is taken out of the shared store again before the rest of the test runs.
        server.store.classify.getAsJsonArray("list").remove(lights);
        click(f.mClassfyQr);
        assertEquals(ScanQRCodeActivity.class.getName(), started().getComponent().getClassName());
        click(f.mClassfySearch);
        assertEquals(SearchResultActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void levelZeroShowsTheFirstLevelAsAGridAndLevelTwoTheChildrenAsOne() {
        // Level "0" lays the first level out as a grid in mRecyclerviewItem1 and hides
        // mClassfyItem2.
        server.store.classify.addProperty("level", "0");
        ClassfyFragment f = open();
        waitUntil(() -> find(f.mRecyclerviewItem1, "开关插座") != null);
        assertEquals(View.GONE, f.mClassfyItem2.getVisibility());
        clickText(f.mRecyclerviewItem1, "开关插座");
        assertEquals("2", started().getStringExtra("goods_classify_id"));

        // Level "2" lists the second-level children on the right, and each opens with its own id,
        // here 11.
        server.store.classify.addProperty("level", "2");
        ClassfyFragment two = open();
        waitUntil(() -> find(two.mRecyclerviewRight, "家装线缆") != null);
        clickText(two.mRecyclerviewRight, "家装线缆");
        assertEquals("11", started().getStringExtra("goods_classify_id"));
        // Level "3" is written back to the store before the test ends.
        server.store.classify.addProperty("level", "3");
    }

    @Test
    public void theBadgeSumsTheUnreadMessagesForAMemberOnly() {
        ClassfyFragment f = open();
        // With no user logged in, the badge stays hidden and the message icon leads to login.
        assertEquals(View.GONE, f.messageNumber.getVisibility());
        click(f.mClassfyMessage);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        login("1");
        UserInfo in = new UserInfo();
        in.state = 2;
        in.token = BaseApplication.basePreferences.getToken();
        // A UserInfo with state 2 and the saved token makes the fragment fetch the unread counts,
        // which here total 3.
        EventBus.getDefault().post(in);
        waitUntil(() -> f.messageNumber.getVisibility() == View.VISIBLE);
        assertEquals("3", f.messageNumber.getText().toString());

        click(f.mClassfyMessage);
        MessageActivity messages = follow(main, MessageActivity.class);
        waitUntil(() -> find(messages.getWindow().getDecorView(), "您的订单已发货") != null);
        // Opening the message list marks the messages read, so the next event hides the badge.
        EventBus.getDefault().post(in);
        waitUntil(() -> f.messageNumber.getVisibility() == View.GONE);

        // Setting one message back to unread brings the badge back on the next event.
        server.store.messages.get(0).getAsJsonObject().addProperty("is_read", "0");
        EventBus.getDefault().post(in);
        waitUntil(() -> f.messageNumber.getVisibility() == View.VISIBLE);
        // A UserInfo with no state or token hides the badge at once, with no wait for the server.
        EventBus.getDefault().post(new UserInfo());
        assertEquals(View.GONE, f.messageNumber.getVisibility());
    }
}
