/*
 * Masks phone numbers for display and checks 11-digit mobile numbers. The three cover methods put
 * a fixed run of asterisks between a fixed prefix and suffix, whatever the input length.
 * formatTelephone first requires isMobile to pass and then masks a chosen index range.
 */
package com.nordaria.utils;

import java.util.regex.Pattern;

/**
 * 电话号码管理类
 */
public class PhoneUtil {

    private static Pattern PATTERN_MOBILE = Pattern.compile("^1[0-9]\\d{9}$");

    public static String phoneCoverSensitive(String phone) {
        // phone must be non-null and at least 3 characters long; "13812345678" becomes
        // "138******78".
        return phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2, phone.length());
    }

    public static String TWphoneCoverSensitive(String phone) {
        return phone.substring(0, 2) + "***" + phone.substring(phone.length() - 3, phone.length());
    }

    public static String HKphoneCoverSensitive(String phone) {
        return phone.substring(0, 2) + "****" + phone.substring(phone.length() - 2, phone.length());
    }

    /**
     * 电话号码脱敏
     */
    public static String formatTelephone(String phone) {
        // Masks indices 3 to 6, so "13812345678" becomes "138****5678".
        return formatTelephone(phone, 3, 7);
    }

    /**
     * 电话号码脱敏
     *
     * @param phone
     * @param startIndex 开始索引
     * @param endIndex   结束索引
     */
    public static String formatTelephone(String phone, int startIndex, int endIndex) {
        // Returns "" for non-mobile input or a reversed range; a startIndex below 0 or above 11
        // makes StringBuilder.replace throw.
        if (!isMobile(phone) || endIndex < startIndex) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(phone);
            StringBuffer sbuf = new StringBuffer("");
            for (int i = 0; i < endIndex - startIndex; i++) {
                sbuf.append("*");
            }
            sb.replace(startIndex, endIndex, sbuf.toString());
            return sb.toString();
        }
    }

    /**
     * 判断是否是手机号码
     *
     * @param phone
     * @return
     */
    public static boolean isMobile(String phone) {
        if (StringUtil.isNull(phone)) {
            return false;
        }
        return PATTERN_MOBILE.matcher(phone).matches();
    }

}
