/*
 * Small helpers: dp-to-pixel conversion, a global click throttle, and ID number validation with
 * date and checksum checks.
 */
package com.lc.boyucable.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * 常用工具
 */
public class Utils {

    //两次点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Static and shared by all callers, so an accepted click anywhere makes every other throttled
     * click return false for a second.
     */
    private static long lastClickTime;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 防止连续点击：距上次返回 true 不足 1 秒时返回 false
     */
    public static synchronized boolean notFastClick() {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle; a
        // lastClickTime of 0 means no click yet.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    //身份证前 17 位的加权因子和校验码
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号校验：18 位（出生日期和末位校验码都要对）或老式 15 位
     */
    public static boolean isLegalCardId(String cardId) {
        if (cardId == null) {
            return false;
        }
        String id = cardId.trim().toUpperCase();
        if (id.matches("^\\d{15}$")) {
            // 15-digit numbers hold a two-digit year from index 6 to 11, so "19" is prefixed to
            // form yyyyMMdd. These numbers have no check character.
            return isLegalDate("19" + id.substring(6, 12));
        }
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        // The birth date takes characters 6 to 13.
        if (!isLegalDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the first 17 characters are weighted; the regex allows X only in the 18th
            // place.
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        // The sum mod 11 indexes CHECK_CODE: a sum of 200 gives 200 % 11 = 2, so the last
        // character must be 'X'.
        return CHECK_CODE[sum % 11] == id.charAt(17);
    }

    //yyyyMMdd
    private static boolean isLegalDate(String date) {
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        // Accepts any year from 1900 upward, with no upper limit.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2000 is a leap year, 1900 is not.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int max = month == 2 && leap ? 29 : days[month - 1];
        return day <= max;
    }
}
