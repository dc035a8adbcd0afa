/*
 * DateFormat subclass used only for output. format compares the date's year and day of year with
 * the current moment to pick a pattern, formats with a Chinese-locale SimpleDateFormat, and puts
 * the result into the template. The inherited calendar and numberFormat fields are set in the
 * constructor because base-class methods read them.
 */
package com.lc.boyucable.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头的“更新于”时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"。
 * format 里的 %s 换成这段时间，如 new DynamicTimeFormat("更新于 %s")。
 */
public class DynamicTimeFormat extends DateFormat {

    private final String format;

    public DynamicTimeFormat(String format) {
        this.format = format;
        this.calendar = Calendar.getInstance();
        this.numberFormat = NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is checked first, so the same day of year in another year is not taken as today
        // or yesterday.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            // Example: if now is day 120 and the date is day 119 of the same year, the result uses
            // "昨天 HH:mm".
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        // Built on each call because the pattern depends on the date.
        String time = new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        // A template without %s returns the time alone. With "更新于 %s" and a time of 14:05 the
        // result is "更新于 14:05".
        return toAppendTo.append(format.contains("%s") ? String.format(format, time) : time);
    }

    /**
     * 只用于显示，不解析
     */
    @Override
    public Date parse(String source, ParsePosition pos) {
        // Returns null without moving pos, so the inherited parse(String) throws ParseException.
        return null;
    }
}
