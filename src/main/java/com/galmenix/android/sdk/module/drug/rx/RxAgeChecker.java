/*
 * Checks age from an 18-digit ID number: characters 6–9, 10–11 and 12–13 are read as the birth
 * year, month and day, and computeAge compares them with today. An empty number fails and a
 * 15-character number passes without any check. Any parse or substring error is logged and treated
 * as passing.
 */
package com.galmenix.android.sdk.module.drug.rx;

import android.text.TextUtils;

import util.log.core.Logger;

import java.util.Calendar;

public final class RxAgeChecker {

    // 七岁以及以上
    public static boolean isSevenOrOlder(String idCard) {
        try {
            if (TextUtils.isEmpty(idCard)) {
                return false;
            }
            // 15位身份证忽略
            if (idCard.length() == 15) return true;
            int age = computeAge(idCard.substring(6, 10), idCard.substring(10, 12), idCard.substring(12, 14));
            if (age >= 7) return true;
        } catch (Exception e) {
            Logger.log("isRxAge error:"+e.getLocalizedMessage());
            return true;
        }
        return false;
    }

    // 是否成人（大于等于18岁）
    public static boolean isAdultRxAge(String idCard) {
        try {
            if (TextUtils.isEmpty(idCard)) {
                return false;
            }
            // 15位身份证忽略
            if (idCard.length() == 15) return true;
            int age = computeAge(idCard.substring(6, 10), idCard.substring(10, 12), idCard.substring(12, 14));
            if (age >= 18) return true;
        } catch (Exception e) {
            Logger.log("isRxAge error:"+e.getLocalizedMessage());
            return true;
        }
        return false;
    }

    static int computeAge(String year, String month, String day) {

        Calendar calendar = Calendar.getInstance();
        // 当前年份
        int nowYear = calendar.get(Calendar.YEAR);
        // 月份比较，Calendar的月份从0开始需要+1
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        // 日比较
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 相差年份
        int age = nowYear - Integer.parseInt(year);

        int monthInt = Integer.parseInt(month);
        int dayInt = Integer.parseInt(day);

        if (nowMonth > monthInt) { // 当前月份在生日之后，年龄即为相差年份
            return age;
        } else if (nowMonth == monthInt) { // 当前月份与生日同月，但是如果不足生日的天，则减一岁
            // Example: born in month 6 on day 15 and checked in month 6 on day 14, seven years
            // later. Same month with the day not yet reached, so the age is 6 and isSevenOrOlder
            // returns false.
            return nowDay >= dayInt ? age : decrementYear(age);
        } else { // 当前月份在生日之前，年龄即为相差年份减一
            return decrementYear(age);
        }
    }

    static int decrementYear(int age) {
        // Clamps at 0, so someone born this year whose birthday hasn't come yet gets 0 rather than
        // -1.
        return Math.max(age - 1, 0);
    }

}
