/*
 * Holds the user profile returned by the user-info endpoint and derives display values from it. ID
 * numbers and real names, for the user and for the guardian in userExtra, are only handed out
 * masked.
 */
package com.galmenix.android.sdk.module.account;

import android.text.TextUtils;

import com.galmenix.android.sdk.base.user.HHUser;

import java.io.Serializable;

/**
 * 从用户信息接口获取到的用户信息
 */
public final class HHUserPro extends HHUser implements Serializable {

    public String realName;
    public String sex;
    public String cardInfo;
    public String relation;
    public VipProduct product;
    /**
     * needAddInfo reads zero as an unset birthday.
     */
    public long birthday = 0;
    public String userToken;
    public int cleanVersion;
    public boolean isAccount = false;
    public boolean auth;
    public HHUserExtra userExtra;
    public String photourl;
    public String name;

    /**
     * Keeps the first two and last two characters and stars the rest, so an 18-character number
     * gives 2 + 14 stars + 2. Null, empty or shorter-than-15 input returns "".
     */
    private String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() < 15) return "";
        StringBuilder maskChars = new StringBuilder();
        for (int i = 0; i < idCard.length() - 4; i++) {
            maskChars.append("*");
        }
        return idCard.substring(0, 2) + maskChars.toString() + idCard.substring(idCard.length() - 2);
    }

    /**
     * Keeps only the first character, so "ABC" becomes "A**" and a one-character name comes back
     * unchanged.
     */
    private String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder maskChars = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            maskChars.append("*");
        }
        return name.substring(0, 1) + maskChars.toString();
    }

    public boolean isAnTai() {
        // True only when cleanVersion is exactly 1.
        return cleanVersion == 1;
    }

    public String getVerifyIdCard() {
        return maskIdCard(cardInfo);
    }

    public String getVerifyName() {
        return maskName(realName);
    }

    public boolean needAddInfo() {
        // The profile needs completing when the birthday is 0 or sex is null or empty.
        return birthday == 0 || TextUtils.isEmpty(sex);
    }

    public String getGuardianName() {
        if (null != userExtra) {
            return maskName(userExtra.guardianName);
        }
        return "";
    }

    public String getGuardianCardInfo() {
        if (null != userExtra) {
            return maskIdCard(userExtra.guardianCardInfo);
        }
        return "";
    }


}
