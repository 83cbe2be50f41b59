/*
 * Validates names, mobile numbers and six-digit passwords against regular expressions. Fixed
 * patterns are compiled once into static fields, while name checks go through checkName, which
 * compiles its pattern on every call. Length bounds are tested before any regex runs.
 */
package com.nordaria.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

    /**
     * Matches exactly eleven digits whose first is 1, e.g. "13812345678".
     */
    private static final Pattern PATTERN_MOBILE = Pattern.compile("^(1)\\d{10}$");

    /**
     * False when either argument is null or empty; otherwise the whole name must match, not just
     * part of it.
     */
    private static boolean checkName(String name, String regex) {
        if (StringUtil.isNotNull(name) && StringUtil.isNotNull(regex)) {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(name);
            return m.matches();
        } else {
            return false;
        }
    }

    //判断是不是中文名
    public static boolean isChineseNameCheck(String name) {
        if (name == null || name.length() < 2 || name.length() > 32) {
            return false;
        }
        // Passes a run from the first character range optionally joined by dot separators, or 2 to
        // 32 characters of the wider range, or 2 to 32 ASCII letters.
        return (checkName(name,"^(([\\u4E00-\\u9FA5]+(?:·|•[\\u4E00-\\u9FA5])*){1,32})$")
                || checkName(name,"(^[\\u2E80-\\uFE4F]" + "{2,32}$)|(^[a-zA-Z]{2,32}$)"));
    }

    //判断中文名长度是否合法
    public static boolean isChineseNameRight(String name) {
        return name != null && name.length() >= 2 && name.length() <= 32;
    }

    //判断联系人名字是否合法
    public static boolean isContactNameLegal(boolean isForeignHospital, String name) {
        // The Chinese check tests length alone, so it already accepts any 2 to 32 characters;
        // allowing English names for foreign contacts only adds names of 33 to 50 ASCII letters
        // and spaces.
        boolean isNameRight = false;
        if (isForeignHospital) {
            if (isEnglishNameRight(name) || isChineseNameRight(name)) {
                isNameRight = true;
            } else {
                isNameRight = false;
            }
        } else {
            if (isChineseNameRight(name)) {
                isNameRight = true;
            } else {
                isNameRight = false;
            }
        }
        return isNameRight;
    }

    //判断是不是英文名
    public static boolean isEnglishNameRight(String englishName) {
        if (englishName == null || englishName.length() < 2 || englishName.length() > 50) {
            return false;
        } else {
            return checkName(englishName,"^([a-zA-Z ]{2,50})$");
        }
    }

    /**
     * 是否是手机号
     *
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {

        if (StringUtil.isNull(mobile)) {
            return false;
        }
        return PATTERN_MOBILE.matcher(mobile).matches();
    }


    /**
     * 密码是否是6位数字 (密码由6位数字组成)
     */
    private static final Pattern PATTERN_PASSWORD_LENGTH = Pattern.compile("^\\d{6}$");

    public static boolean isPassword(String password) {
        if (StringUtil.isNull(password)) {
            return false;
        }
        return PATTERN_PASSWORD_LENGTH.matcher(password).matches();
    }

}
