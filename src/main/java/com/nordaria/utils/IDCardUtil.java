package com.nordaria.utils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks and reads mainland ID card numbers: 18 characters (17 digits and a check digit or X), or
 * the old 15 digits.
 */
public class IDCardUtil {

    private static final String REGEX_SIMPLE = "^(\\d{15}|\\d{17}[\\dXx])$";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Length and characters only.
     */
    public static boolean isIdCardSimple(String idCard) {
        return idCard != null && idCard.matches(REGEX_SIMPLE);
    }

    /**
     * Also checks the birth date and, for 18 characters, the check digit.
     */
    public static boolean isIdCard(String idCard) {
        if (!isIdCardSimple(idCard) || !isDate(getBirthByIdCard(idCard))) {
            return false;
        }
        if (idCard.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * 出生日期，格式yyyyMMdd；号码格式不对时为null
     */
    @Nullable
    public static String getBirthByIdCard(String idCard) {
        if (!isIdCardSimple(idCard)) {
            return null;
        }
        return idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
    }

    /**
     * The sequence digit (17th of 18, 15th of 15) is odd for men and even for women; null when the
     * number has a wrong form.
     */
    @Nullable
    public static Gender getGenderByIdCard(String idCard) {
        if (!isIdCardSimple(idCard)) {
            return null;
        }
        int digit = idCard.charAt(idCard.length() == 18 ? 16 : 14) - '0';
        return digit % 2 == 1 ? Gender.MALE : Gender.FEMALE;
    }

    private static boolean isDate(String birth) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(birth);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
