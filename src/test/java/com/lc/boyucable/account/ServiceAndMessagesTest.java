/*
 * Tests the customer-service, conversation and help-centre screens. The hotline comes from the
 * fake server's store, and clicking its row either starts a dial intent or shows a toast when the
 * hotline is empty. The chat and conversation-list screens are checked through the URIs of the IM
 * fragments they host.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.CustomerServiceActivity;
import com.lc.boyucable.activity.HelpCenterActivity;
import com.lc.boyucable.im.ConversationActivity;
import com.lc.boyucable.im.ConversationListActivity;
import com.lc.boyucable.im.SubConversationListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.fragment.ConversationFragment;

public class ServiceAndMessagesTest extends AccountTestBase {

    /**
     * CALL_PHONE is granted so that clicking the hotline row leads to a dial intent.
     */
    private CustomerServiceActivity openService() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        return open(CustomerServiceActivity.class);
    }

    /**
     * The number sits in the second child, at index 1, of the hotline row.
     */
    private static TextView hotline(CustomerServiceActivity service) {
        return (TextView) ((RelativeLayout) service.findViewById(R.id.khfu_rl_phone)).getChildAt(1);
    }

    @Test
    public void dialsTheHotlineItShows() {
        // A locally saved contact is set first, yet the row has to end up showing the hotline
        // fetched from the server.
        BaseApplication.basePreferences.saveContact("400-000-0000");
        CustomerServiceActivity service = openService();
        waitUntil(() -> hotline(service).getText().toString().equals("400-820-8820"));
        click(service, R.id.khfu_rl_phone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getDataString());
    }

    @Test
    public void saysThereIsNoHotlineWhenNoneIsFetched() {
        server.store.hotline = "";
        CustomerServiceActivity service = openService();
        // The condition already holds, so this only gives one pass of the wait helper to pending
        // work before the click.
        waitUntil(() -> true);
        click(service, R.id.khfu_rl_phone);
        assertEquals("暂无客服电话", latestToast());
        // Restores the store value that dialsTheHotlineItShows waits for.
        server.store.hotline = "400-820-8820";
    }

    @Test
    public void opensTheChatAndTheVoiceDemo() {
        login("1");
        CustomerServiceActivity service = openService();
        click(service, R.id.khfu_rl_zxkf);
        ConversationActivity chat = follow(service, ConversationActivity.class);
        assertEquals("title", text(chat, R.id.title_name));
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        // Logged in as member 1, the private chat targets id 2.
        assertEquals("rong://com.lc.boyucable/conversation/private?targetId=2", ((ConversationFragment) fragment).getUri().toString());

        click(service, R.id.khfu_rl_kdxf);
        // The voice row starts the voice demo's MainActivity.
        started(service, com.iflytek.voicedemo.MainActivity.class);
    }

    @Test
    public void listsTheConversations() {
        login("1");
        ConversationListActivity list = open(ConversationListActivity.class);
        assertEquals("消息", text(list, R.id.title_name));
        Fragment fragment = list.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("conversationlist", ((SubConversationListFragment) fragment).getUri().getLastPathSegment());
        // The list fragment's URI ends in "conversationlist" and sets private=false.
        assertEquals("false", ((SubConversationListFragment) fragment).getUri().getQueryParameter("private"));
    }

    @Test
    public void helpCentreListsItsEntries() {
        HelpCenterActivity help = open(HelpCenterActivity.class);
        // Waits on the first entry only; once it is shown, the other entries are expected without
        // waiting again.
        waitUntil(() -> shows(help, "如何修改登录密码？"));
        assertTrue(shows(help, "如何绑定银行卡？"));
        assertTrue(shows(help, "商家同意退款后，款项 1-3 个工作日原路退回。"));
    }
}
