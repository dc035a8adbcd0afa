/*
 * Robolectric tests of the points-task and growth-task screens, run against the test server's data
 * for member "1". Each test logs in, builds the screen and waits for the labels the server fills
 * in. It then checks the texts, the enabled states and which screen each tap starts. The first
 * test then changes the stored member. It takes the activity through pause, stop, restart, start
 * and resume, and expects the shown list to reflect that change.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.AccountAssociationActivity;
import com.lc.boyucable.activity.EnhanceMemberActivity;
import com.lc.boyucable.activity.EvaluateSuccessActivity;
import com.lc.boyucable.activity.IntegralTaskActivity;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.activity.PersonalInfoActivity;
import com.lc.boyucable.activity.PointActivity;
import com.lc.boyucable.activity.RechargeActivity;
import com.lc.boyucable.activity.SecurityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

public class TaskTest extends ServerTest {

    @Test
    public void pointsTasksShowTheirPointsAndDoneStatesAndLeadToTheirScreens() {
        // Logging in comes before the activity is built, so the labels it fills in from the server
        // belong to member "1".
        logIn(server, "1");
        ActivityController<IntegralTaskActivity> controller = Robolectric.buildActivity(IntegralTaskActivity.class).setup();
        IntegralTaskActivity activity = controller.get();
        // The labels arrive after setup rather than during it, so the test waits on the points
        // label before asserting anything else on the screen.
        waitUntil(() -> text(activity, R.id.task_wsgrxx_jf).equals("+20积分"));
        assertEquals("积分任务", text(activity, R.id.title_name));
        // A finished task reads 已完成, and its button is disabled so it cannot be started again; the
        // assertion on the next line checks that.
        assertEquals("已完成", text(activity, R.id.task_wsgrxx_complete));
        assertFalse(activity.findViewById(R.id.task_wsgrxx_complete).isEnabled());
        assertEquals("已完成", text(activity, R.id.task_bdsjh_complete));
        assertEquals("去完成", text(activity, R.id.task_bddsfzh_complete));
        assertEquals("+50积分", text(activity, R.id.task_shopping_jf));
        assertEquals("去完成", text(activity, R.id.task_sign_complete));

        // The account header toggles the task_1 block: the first tap hides it (GONE) and the
        // second shows it again.
        tap(activity, R.id.task_complete_account);
        assertEquals(View.GONE, activity.findViewById(R.id.task_1).getVisibility());
        tap(activity, R.id.task_complete_account);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_1).getVisibility());

        // Tasks that are not done lead to where they are done: signing in opens PointActivity and
        // browsing opens MainActivity.
        tap(activity, R.id.task_sign);
        follow(activity, PointActivity.class);
        tap(activity, R.id.task_browse);
        follow(activity, MainActivity.class);

        // Signed meanwhile: back on the list the sign-in task is done.
        server.store.members.getAsJsonObject("1").addProperty("last_sign", LocalDate.now().toString());
        // Driving the activity through the whole lifecycle back to resumed imitates returning to
        // the list. The sign task can only turn to 已完成 if the screen reloads the member data on
        // coming back.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> text(activity, R.id.task_sign_complete).equals("已完成"));
    }

    @Test
    public void growthTasksShowTheGrowthValueAndTheSpendingTasks() {
        logIn(server, "1");
        EnhanceMemberActivity activity = Robolectric.buildActivity(EnhanceMemberActivity.class).setup().get();
        // 320 is what the test server's stored data yields for member "1". The period labels after
        // it are built from the current year, from 01-01 to 12-31.
        waitUntil(() -> text(activity, R.id.enhance_complete_value).equals("320"));
        assertEquals(LocalDate.now().getYear() + "-01-01", text(activity, R.id.enhance_complete_starttime));
        assertEquals(LocalDate.now().getYear() + "-12-31", text(activity, R.id.enhance_complete_endtime));
        assertEquals("+20成长值", text(activity, R.id.enhance_bddsfzh_jf));
        assertEquals("+100成长值", text(activity, R.id.enhance_shopping_month));
        assertEquals("+500成长值", text(activity, R.id.enhance_year_month));
        assertEquals("+50成长值", text(activity, R.id.enhance_browse_balance));
        assertEquals("去完成", text(activity, R.id.enhance_month_complete));
        assertTrue(activity.findViewById(R.id.enhance_month_complete).isEnabled());

        // The "more" toggle hides the enhance_3 block, the same toggle pattern as the account
        // header on the points screen.
        tap(activity, R.id.enhance_more);
        assertEquals(View.GONE, activity.findViewById(R.id.enhance_3).getVisibility());
        tap(activity, R.id.enhance_sign);
        follow(activity, PointActivity.class);
        // The test checks only the intent that this tap started, and it must name MainActivity.
        tap(activity, R.id.enhance_month_complete);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountTasksOpenWhereTheyAreDone() {
        logIn(server, "1");
        Activity points = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        Activity growth = Robolectric.buildActivity(EnhanceMemberActivity.class).setup().get();
        // Each row holds the screen to tap on, the view to tap and the activity class its intent
        // must name. Both screens are built before the loop so that rows can interleave them.
        Object[][] rows = {{points, R.id.task_wsgrxx, PersonalInfoActivity.class}, {points, R.id.task_bdsjh, SecurityActivity.class},
                {points, R.id.task_bddsfzh, AccountAssociationActivity.class}, {points, R.id.task_comment, EvaluateSuccessActivity.class},
                {points, R.id.task_share, MainActivity.class}, {growth, R.id.enhance_wsgrxx, PersonalInfoActivity.class},
                {growth, R.id.enhance_bdsjh, SecurityActivity.class}, {growth, R.id.enhance_bddsfzh, AccountAssociationActivity.class},
                {growth, R.id.enhance_comment_complete, EvaluateSuccessActivity.class}, {growth, R.id.enhance_share_complete, MainActivity.class},
                {growth, R.id.enhance_balance_complete, RechargeActivity.class}};
        // getNextStartedActivity takes the intent off the shadow's queue, so each row sees only
        // the start caused by its own tap.
        for (Object[] row : rows) {
            tap((Activity) row[0], (int) row[1]);
            assertEquals(((Class<?>) row[2]).getName(), shadowOf((Activity) row[0]).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
