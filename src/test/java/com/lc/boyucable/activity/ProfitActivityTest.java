/*
 * Checks the earnings screen of distributor id 7 as seen by user 2. It covers the figures, the
 * balance line, a seven-day chart, withdrawal through CashDrawalActivity, and the record lists
 * behind the tiles. All but the last test go through open(), which also replaces the global
 * BaseApplication.swichInfo, so the balance switch is part of each test's setup. The withdrawal
 * test changes server.store and puts the withdrawn figure back afterwards.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.click;
import static com.lc.boyucable.Ui.follow;
import static com.lc.boyucable.Ui.text;
import static com.lc.boyucable.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;
import com.lc.boyucable.conn.ColorMatchingGet;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ProfitActivityTest extends ServerTest {

    /** Opens the earnings of distributor 7 (user 2) with the balance switch as given. */
    private static ProfitActivity open(String isBalance) {
        Ui.login("2");
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        BaseApplication.swichInfo.is_balance = isBalance;
        ProfitActivity activity = Robolectric.buildActivity(ProfitActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        waitUntil(() -> !text(activity, R.id.profit_now).equals("0.00"));
        return activity;
    }

    private static String tile(ProfitActivity activity, int id) {
        // Reads the first TextView child of a tile group, which holds its amount.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheFiguresBalanceAndTheWeek() {
        ProfitActivity activity = open("1");
        assertEquals("收益", text(activity, R.id.title_name));
        // profit_now equals the settled total shown in the profit_ljsy_yjs tile, 46.10.
        assertEquals("46.10", text(activity, R.id.profit_now));
        assertEquals("账户余额: ¥88.50", text(activity, R.id.profit_balance));
        assertEquals("¥46.10", tile(activity, R.id.profit_ljsy_yjs));
        assertEquals("¥5.60", tile(activity, R.id.profit_ljsy_wjs));
        assertEquals("¥12.50", tile(activity, R.id.profit_jrsy_yjs));
        assertEquals("¥3.20", tile(activity, R.id.profit_jrsy_wjs));

        // The last 7 days, oldest first; today holds 12.50 settled + 3.20 waiting.
        List<Float> week = new ArrayList<>();
        // Reads the values of the chart's first data set in order.
        for (Entry e : ((LineChart) activity.findViewById(R.id.profit_chart)).getData().getDataSets().get(0).getValues()) {
            week.add(e.getY());
        }
        // The last entry, 15.7, is 12.50 + 3.20, so each day plots settled plus waiting earnings.
        assertEquals("[0.0, 2.4, 0.0, 5.6, 0.0, 8.0, 15.7]", week.toString());

        // The about link opens a WebActivity titled 收益说明.
        click(activity, R.id.profit_about);
        assertEquals("收益说明", text(follow(activity, WebActivity.class), R.id.title_name));
    }

    @Test
    public void balanceHiddenWhenTheSwitchIsOff() {
        ProfitActivity activity = open("0");
        assertEquals(View.GONE, activity.findViewById(R.id.profit_balance).getVisibility());
    }

    @Test
    public void withdrawsFromTheSettledEarnings() {
        ProfitActivity activity = open("1");
        click(activity, R.id.profit_tx);
        CashDrawalActivity cash = follow(activity, CashDrawalActivity.class);
        // 100 exceeds the 46.10 available, so the screen toasts 可提现收益不足 and stays open.
        type(cash, R.id.cash_drawal_money, "100");
        click(cash, R.id.cash_drawal_submit);
        waitUntil(() -> "可提现收益不足".equals(latestToast()));
        assertFalse(cash.isFinishing());

        // 20 is accepted: the withdrawal is stored as 20.00, and reopening the screen shows 46.10
        // - 20.00 = 26.10.
        type(cash, R.id.cash_drawal_money, "20");
        click(cash, R.id.cash_drawal_submit);
        waitUntil(cash::isFinishing);
        assertEquals("提现申请已提交", latestToast());
        assertEquals("20.00", server.store.withdrawals.get(0).get("money").getAsString());
        assertEquals("26.10", text(open("1"), R.id.profit_now));
        // Back to the seeded figures for the other tests.
        server.store.distributors.get(0).addProperty("withdrawn", "0.00");
    }

    @Test
    public void tilesOpenTheirRecords() {
        ProfitActivity activity = open("1");
        // Today's waiting tile opens the records with status "1" and order "1", listing one row
        // for 3.20 on order D20240002 dated today.
        click(activity, R.id.profit_jrsy_wjs);
        ProfitRecoverdActivity today = follow(activity, ProfitRecoverdActivity.class);
        assertEquals("1", today.getIntent().getStringExtra("status"));
        assertEquals("1", today.getIntent().getStringExtra("order"));
        ListView list = today.findViewById(R.id.profit_recoverd_list);
        waitUntil(() -> list.getCount() == 1);
        assertNotNull(Ui.find(list, "阻燃网线 六类  +¥3.20\nD20240002  " + java.time.LocalDate.now()));

        // The cumulative tile lists four settled rows, the first being 12.50 on D20240001.
        click(activity, R.id.profit_ljsy);
        ProfitRecoverdActivity all = follow(activity, ProfitRecoverdActivity.class);
        ListView settled = all.findViewById(R.id.profit_recoverd_list);
        waitUntil(() -> settled.getCount() == 4);
        assertEquals("铜芯电线 BV2.5  +¥12.50\nD20240001  " + java.time.LocalDate.now(), settled.getItemAtPosition(0));
    }

    @Test
    public void refusesWhoIsNotAnEndorser() {
        // open() is bypassed here, so swichInfo is reset by hand; user 1 opening the same id 7
        // gets a toast instead of figures.
        Ui.login("1");
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        Robolectric.buildActivity(ProfitActivity.class, new Intent().putExtra("id", "7")).setup();
        waitUntil(() -> "您还不是代言人".equals(latestToast()));
    }
}
