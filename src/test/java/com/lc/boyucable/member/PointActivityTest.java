/*
 * Tests the points mall screen, PointActivity, as a guest and as members. open(goodsRows) waits
 * until the goods list holds a header row plus that many goods. The tests cover logging in from
 * the guest header, signing in for points, filtering by a category, the help page, and load-more
 * at the list's end. Results are checked both in the views and in the store's pay_points.
 */
package com.lc.boyucable.member;

import static com.lc.boyucable.member.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.PointActivity;
import com.lc.boyucable.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PointActivityTest extends ServerTest {

    private static PointActivity open(int goodsRows) {
        PointActivity activity = Robolectric.buildActivity(PointActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.integral_rec);
        // The adapter counts a header row before the goods. For example, open(3) waits for 4
        // items.
        waitUntil(() -> goods.getAdapter().getItemCount() == goodsRows + 1);
        return activity;
    }

    private static boolean shown(PointActivity activity, int id) {
        View view = activity.findViewById(id);
        // Gives false, not an exception, when the id is absent from the current layout.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void guestSeesCategoriesAndGoodsThenLogsInFromTheHeader() {
        PointActivity activity = open(3);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("积分商城", "全部", "家居", "数码")));
        assertTrue(shown(activity, R.id.rl_login));

        tap(activity, R.id.rl_login);
        LoginActivity login = follow(activity, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("123456");
        tap(login, R.id.login_login);
        // After login, the activity switches its header to the unsigned member header without
        // being rebuilt.
        waitUntil(() -> shown(activity, R.id.rl_no_sign));
        // Lets layout run so the list's first child is the laid-out header row.
        pass(100);
        // The member's header took the guest's place: still one header.
        RecyclerView goods = activity.findViewById(R.id.integral_rec);
        assertEquals(1, ((ViewGroup) goods.getChildAt(0)).getChildCount());
        assertEquals("10", text(activity, R.id.tv_point_num));
    }

    @Test
    public void signInShowsTheSignedHeaderAndAddsThePoints() {
        logIn(server, "1");
        PointActivity activity = open(3);
        waitUntil(() -> shown(activity, R.id.rl_no_sign));
        // The sign button sends the sign-in. The wait ends when the signed header replaces the
        // unsigned one.
        tap(activity, R.id.tv_sign);
        waitUntil(() -> shown(activity, R.id.rl_sign));
        assertEquals("签到成功，积分+10", latestToast());
        assertEquals("510>", text(activity, R.id.tv_points));
        assertEquals("已经连续签到1天", text(activity, R.id.tv_has_sign));
        assertEquals("明天+10", text(activity, R.id.tv_tomorrow));
        // The store holds the same 510 the header shows, so the 10 points were added on the server
        // and not only on screen.
        assertEquals(510, server.store.members.getAsJsonObject("1").get("pay_points").getAsInt());

        // Signed today: the screen opens on the signed header.
        PointActivity again = open(3);
        // A fresh screen reads the sign state from the server and opens on the signed header.
        waitUntil(() -> shown(again, R.id.rl_sign));
        assertEquals(View.GONE, again.findViewById(R.id.rl_no_sign).getVisibility());
    }

    @Test
    public void aCategoryShowsItsGoods() {
        PointActivity activity = open(3);
        pass(100);
        // withText finds the category's label, and its parent, the list item, gets the tap.
        tap((View) withText(activity.findViewById(R.id.rv_classify), "数码").getParent());
        RecyclerView goods = activity.findViewById(R.id.integral_rec);
        // Two items means the header plus the one good in that category.
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
    }

    @Test
    public void helpPageOpensAndLoadMoreFinishes() {
        PointActivity activity = open(3);
        tap(activity, R.id.title_right_image);
        WebActivity web = follow(activity, WebActivity.class);
        assertEquals("积分说明", text(web, R.id.title_name));

        RecyclerView goods = activity.findViewById(R.id.integral_rec);
        // Position 3 is the last of the four items, so the drag that follows happens at the list's
        // end.
        goods.scrollToPosition(3);
        pass(100);
        dragUp(activity.findViewById(R.id.integral_refreshLayout));
        // Passing a second lets the load-more request and its footer update finish.
        pass(1000);
        assertTrue(texts(activity).toString(), texts(activity).contains("加载完成"));
    }
}
