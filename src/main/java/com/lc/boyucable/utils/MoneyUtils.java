/*
 * Text helpers for prices and counts: stripping trailing zeros, SpannableStrings that shrink the
 * currency symbol and decimals, a coloured prefix, and a capped badge count. Both money-span
 * methods use symbolLength, which counts every leading character that is not a digit, '-' or '.'
 * as the symbol.
 */
package com.lc.boyucable.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 价格、数量的显示
 */
public class MoneyUtils {

    /**
     * 去掉小数末尾的 0："12.50" → "12.5"，"12.00" → "12"；不是数字时原样返回
     */
    public static String clearD(String money) {
        if (money == null) {
            return "";
        }
        try {
            // BigDecimal keeps decimal strings exact. toPlainString avoids exponent form: "100"
            // strips to 1E+2 but still prints as "100".
            return new BigDecimal(money.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Also catches empty or blank input, which BigDecimal rejects; the original untrimmed
            // string is returned.
            return money;
        }
    }

    /**
     * "¥12.50"：符号和小数部分按 proportion 缩小，整数部分原大
     */
    public static CharSequence setMoneyAndSymbol(String money, float proportion) {
        SpannableString spannable = new SpannableString(money);
        // Example "¥12.50": the symbol length is 1, so "¥" shrinks. The '.' is at index 3, so
        // ".50" shrinks too, and "12" stays full size.
        int start = symbolLength(money);
        if (start > 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only the first '.' counts; an amount with no decimal point gets no second span.
        int point = money.indexOf('.');
        if (point >= 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * "¥12.50"：只有符号按 proportion 缩小
     */
    public static CharSequence setMoneyAndSymbol2(String money, float proportion) {
        SpannableString spannable = new SpannableString(money);
        int start = symbolLength(money);
        if (start > 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 前 length 个字用 colorRes 的颜色（如 "提货地址:xxx" 的标题部分）
     */
    public static CharSequence setStartColor(Context context, String text, int length, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // Clamped so the span never runs past the text; a length beyond the text colours all of
        // it.
        int end = Math.min(Math.max(length, 0), text.length());
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 消息角标：0 或以下隐藏，超过 99 显示 "99+"
     */
    public static void setmessage(TextView textView, int number) {
        if (number <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // For example, 5 shows "5" and 100 shows "99+".
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    //开头的货币符号（非数字部分）长度
    private static int symbolLength(String money) {
        int i = 0;
        // Stops at a digit, '-' or '.', so "-5" and ".5" have no symbol. A string with no digits
        // counts entirely as symbol, so "¥" alone gives 1.
        while (i < money.length() && !Character.isDigit(money.charAt(i)) && money.charAt(i) != '-' && money.charAt(i) != '.') {
            i++;
        }
        return i;
    }
}
