/*
 * Checks which of the order bar's eight buttons are visible for each set of the four strings
 * passed to setType. A fresh bar is built for every case, and its visible buttons are reduced to a
 * comma-joined list of names, or "hidden" when the bar itself is not visible.
 */
package com.lc.boyucable.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lc.boyucable.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderFunctionBarTest {

    /**
     * IDS and NAMES are parallel arrays: entry i of one names entry i of the other. Their order
     * fixes the order in which shown() joins the names.
     */
    private static final int[] IDS = {R.id.tcsdorder_bar_pay, R.id.tcsdorder_bar_qxdd, R.id.tcsdorder_bar_ckwl, R.id.tcsdorder_bar_qrsh,
            R.id.tcsdorder_bar_take_delivery, R.id.tcsdorder_bar_pj, R.id.tcsdorder_bar_scdd, R.id.tcsdorder_bar_ckfp};
    private static final String[] NAMES = {"pay", "cancel", "logistics", "receive", "take", "evaluate", "delete", "invoice"};

    /** The shown buttons, or "hidden" when the bar itself is not shown. */
    private static String shown(String type, String paytype, String wuliu, String fctype) {
        // A new bar for every call keeps an earlier case's visibility from carrying over into the
        // next.
        OrderFunctionBar bar = new OrderFunctionBar(RuntimeEnvironment.getApplication(), null);
        bar.setType(type, paytype, wuliu, fctype);
        if (bar.getVisibility() != View.VISIBLE) {
            return "hidden";
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < IDS.length; i++) {
            if (bar.findViewById(IDS[i]).getVisibility() == View.VISIBLE) {
                names.add(NAMES[i]);
            }
        }
        // A visible bar with no visible button gives "", as state "1" does, which is distinct from
        // "hidden".
        return String.join(",", names);
    }

    @Test
    public void buttonsFollowTheStateAndTheDeliveryWay() {
        assertEquals("pay,cancel", shown("0", "3", "0", "0"));
        assertEquals("", shown("1", "3", "0", "0"));
        assertEquals("logistics,receive", shown("2", "3", "0", "0"));
        // Under state "2" the second argument changes the set: "1" drops logistics, "2" shows take
        // instead, and "5" with wuliu "1" keeps logistics.
        assertEquals("receive", shown("2", "1", "0", "0"));
        assertEquals("logistics,receive", shown("2", "5", "1", "0"));
        assertEquals("take", shown("2", "2", "0", "0"));
        assertEquals("logistics,evaluate,delete,invoice", shown("3", "3", "1", "1"));
        assertEquals("evaluate,delete", shown("3", "2", "0", "0"));
        assertEquals("delete", shown("-1", "3", "0", "0"));
        assertEquals("delete", shown("6.1", "3", "0", "0"));
        // State "7" hides the whole bar, while "-1" and "6.1" still show only delete.
        assertEquals("hidden", shown("7", "3", "0", "0"));
        assertEquals("logistics,invoice", shown("9", "3", "0", "1"));
    }
}
