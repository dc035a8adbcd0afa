/*
 * Checks the invite screen for member 1: the invitee list with its total and dates, then the share
 * dialog the invite button opens. The saved parameter m1 becomes the token in the invite link, and
 * the share uses the logo the screen loaded, so the first wait covers both the list and
 * activity.logo before the button is tapped.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;
import com.lc.boyucable.dialog.NormalShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class InvitationActivityTest extends ServerTest {

    @Test
    public void listsTheInviteesAndSharesTheInviteLink() {
        Ui.login("1");
        BaseApplication.basePreferences.saveParamter("m1");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        assertEquals("邀请新人", Ui.text(activity, R.id.title_name));
        RecyclerView list = activity.findViewById(R.id.invition_rec);
        waitUntil(() -> find(list, "小刚") != null && activity.logo != null);
        assertNotNull(find(list, "已邀请2人, 获得红包 ¥10.00"));
        assertNotNull(find(list, "小红"));
        assertNotNull(find(list, "2024-05-03"));

        click(find(list, "立即邀请"));
        // The dialog appears only after the tap's work completes, so the test waits for the newest
        // dialog to be a share dialog instead of reading it at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NormalShareDialog);
        NormalShareDialog share = (NormalShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://app.invite-host.example/v2.0/register/invite?token=m1", share.url);
        assertEquals("https://img.mall.example/brand/logo.png", share.imageUrl);
        assertEquals("邀请你加入我们邀请新人注册单，赚双重红包", share.text);
        // WeChat is a stand-in here: the share answers "not available" and the dialog closes.
        click(share.findViewById(R.id.good_dis_share_friend));
        waitUntil(() -> true);
        assertFalse(share.isShowing());
    }
}
