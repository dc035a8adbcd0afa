/*
 * Drives the endorsement screens through Robolectric against the test server, checking the apply
 * form, the share/jumpSign answer and the success page. Each test logs a member in, opens the
 * screen with open(), fills rows with the shared Ui helpers and reads the outcome from toasts, the
 * finishing flag and the server's store. jump() posts DistributionShareJumpPost and reduces its
 * answer to "is_open app_click", so a test can compare where a member is sent before and after
 * applying. showsAndRequiresTheRowsTheServerSays edits the shared distribution settings and puts a
 * deep copy back in finally, so later tests see the seeded form.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.follow;
import static com.lc.boyucable.Ui.text;
import static com.lc.boyucable.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;
import com.lc.boyucable.conn.DistributionShareJumpPost;
import com.lc.boyucable.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EndorsementActivityTest extends ServerTest {

    /**
     * Builds and starts the screen, then waits for the settings reply to be applied; the hidden
     * wechat row is the sign of that, so rows read afterwards reflect what the server sent.
     */
    private static EndorsementActivity open() {
        EndorsementActivity activity = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
        // The seeded settings hide the WeChat row.
        waitUntil(() -> activity.findViewById(R.id.endorsement_wechat_bg).getVisibility() == View.GONE);
        return activity;
    }

    private static void pickSex(EndorsementActivity activity, int id) {
        // Tapping the sex row opens a dialog, and the option is looked up in the newest dialog, so
        // no other dialog may open between these two clicks.
        click(activity, R.id.endorsement_sex);
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps "apply" and returns the toast it shows (null for none). */
    private static String endorse(EndorsementActivity activity) {
        // Clearing first means a toast left by an earlier tap cannot be taken for this one's; a
        // null result means this tap showed none.
        ShadowToast.reset();
        click(activity, R.id.endorsement_endorse);
        waitUntil(() -> true);
        return latestToast();
    }

    /** The screen share/jumpSign sends the logged-in user to. */
    private static String jump() {
        // A one-slot array lets the callback hand its result back, since an anonymous class can
        // only capture effectively final locals; a null slot means no answer yet.
        String[] click = new String[1];
        new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
            @Override
            public void onSuccess(String toast, int type, Invoke invoke) {
                click[0] = invoke.data.is_open + " " + invoke.data.app_click;
            }
        }).execute(false);
        waitUntil(() -> click[0] != null);
        return click[0];
    }

    @Test
    public void appliesThenShowsUnderReview() {
        Ui.login("1");
        // Before applying, member 1 is sent to the form (is_open 1, app_click form); once the
        // application is stored the same call answers UnderReview.
        assertEquals("1 form", jump());
        EndorsementActivity activity = open();
        assertEquals("申请代言", text(activity, R.id.title_name));
        type(activity, R.id.endorsement_name, "张三");
        type(activity, R.id.endorsement_phone, "13800000001");
        pickSex(activity, R.id.sex_woman);
        // The sex row's second child shows the chosen label; picking the woman option is stored on
        // the server as sex 2.
        assertEquals("女", ((TextView) ((ViewGroup) activity.findViewById(R.id.endorsement_sex)).getChildAt(1)).getText().toString());
        type(activity, R.id.endorsement_aidcard, "440106199001011235");
        click(activity, R.id.endorsement_endorse);
        // A successful submit closes the screen, so waiting for isFinishing covers the whole
        // request.
        waitUntil(activity::isFinishing);

        assertEquals("申请已提交，请等待审核", latestToast());
        follow(activity, ApplyEndorsementActivity.class);
        // The new application is the last entry of the store's distributors list, stored with
        // status 0.
        JsonObject applied = server.store.distributors.get(server.store.distributors.size() - 1);
        assertEquals("1", applied.get("member_id").getAsString());
        assertEquals("0", applied.get("status").getAsString());
        assertEquals("2", applied.get("sex").getAsString());
        assertEquals("440106199001011235", applied.get("id_card").getAsString());
        assertEquals("1 UnderReview", jump());
    }

    @Test
    public void checksTheRequiredRowsInOrder() {
        Ui.login("3");
        EndorsementActivity activity = open();
        // The server's settings: WeChat not shown, the address shown but not required.
        assertEquals(View.GONE, activity.findViewById(R.id.endorsement_wechat_bg).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.endorsement_address_bg).getVisibility());

        // Each tap stops at the first row still missing, so the toasts come in row order: name,
        // phone, sex, id card.
        assertEquals("请输入真实姓名", endorse(activity));
        type(activity, R.id.endorsement_name, "王五");
        assertEquals("请输入手机号", endorse(activity));
        type(activity, R.id.endorsement_phone, "12345");
        // A five-digit phone shows no toast at all, unlike an empty one; only with a full number
        // does the next tap move on to the sex check.
        assertEquals(null, endorse(activity));
        type(activity, R.id.endorsement_phone, "13900000003");
        assertEquals("请选择性别", endorse(activity));
        pickSex(activity, R.id.sex_man);
        assertEquals("请输入身份证号", endorse(activity));
        type(activity, R.id.endorsement_aidcard, "440106199001011234");
        // The two id card numbers differ only in the last digit: this one is refused as malformed,
        // the next passes the local checks.
        assertEquals("身份证格式错误", endorse(activity));
        assertFalse(activity.isFinishing());

        // User 3 is already an appointed endorser: the server refuses a second application.
        type(activity, R.id.endorsement_aidcard, "440106199001011235");
        click(activity, R.id.endorsement_endorse);
        waitUntil(() -> "您已提交过申请".equals(latestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsAndRequiresTheRowsTheServerSays() {
        JsonObject form = server.store.distribution;
        // The form is the live object in the server store; the deep copy is restored in finally
        // even when an assertion fails.
        JsonObject saved = form.deepCopy();
        try {
            // Hiding and unrequiring the four usual rows while showing and requiring wechat makes
            // the wechat check the first one to fire.
            for (String key : new String[]{"real_name", "phone", "sex", "id_card"}) {
                form.addProperty(key + "_display", 0);
                form.addProperty(key + "_require", 0);
            }
            form.addProperty("wechat_no_display", 1);
            form.addProperty("wechat_no_require", 1);
            Ui.login("2");
            EndorsementActivity activity = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
            // The name row going away is the sign that the edited settings reached the screen.
            waitUntil(() -> activity.findViewById(R.id.endorsement_name_bg).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.endorsement_wechat_bg).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.endorsement_sex).getVisibility());
            assertEquals("请输入微信号", endorse(activity));
        } finally {
            server.store.distribution = saved;
        }
    }

    @Test
    public void jumpsEndorsersToTheirGoods() {
        Ui.login("2");
        // Member 2 and member 3 are endorsers of different kinds, so jumpSign sends them to
        // different goods screens.
        assertEquals("1 speaker", jump());
        Ui.login("3");
        assertEquals("1 appointSpeaker", jump());
    }

    @Test
    public void distributorSuccessPageCloses() {
        DistSuccessActivity activity = Robolectric.buildActivity(DistSuccessActivity.class).setup().get();
        assertEquals("成为代言人", text(activity, R.id.title_name));
        click(activity, R.id.dist_success);
        assertTrue(activity.isFinishing());
    }
}
