/*
 * Validates a mainland mobile number by regex after trimming, so " 13812345678 " passes; null
 * gives false.
 */
package com.lc.boyucable.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {

    //大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
