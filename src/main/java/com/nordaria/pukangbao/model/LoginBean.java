package com.nordaria.pukangbao.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;

/**
 * Holds a login response: card, user and city fields, plus a nested PersonBean holding contact
 * details and a PersonCorpBean employer record. Convenience getters read through person and
 * personCorp, returning "" when either is null. fromJson builds an instance from a JSON string
 * with Gson and returns null on empty input or any parse failure.
 */
public class LoginBean extends ErrorResponse {
    public String id;
    public int cardType;
    public int cardState;
    public int userSign;
    public String cardCode;
    public String userId;


    /**
     * 用户名
     */
    public String userName;

    /**
     * 城市编号和城市名称
     */
    public String cityId;
    public String cityName;

    public PersonBean person;

    public String getPersonMobile() {
        // Returns "" only when person is null; if person exists but personMobile1 is null, null is
        // returned.
        return person != null ? person.personMobile1 : "";
    }

    public String getCorpName() {
        // Checks both person and personCorp before reading corpName, returning "" when either is
        // missing.
        return person != null && person.personCorp != null ? person.personCorp.corpName : "";
    }

    public boolean isCardState(int state) {
        return cardState == state;
    }

    public boolean isUserSign() {
        // Only the value 1 counts as true; 0, 2 or any other value gives false.
        return userSign == 1;
    }

    public boolean hasCard() {
        // Returns true only when cardType is 0.
        return cardType == 0;
    }

    @Nullable
    public static LoginBean fromJson(String json) {
        // Null or blank input, as judged by StringUtil.isNull, returns null without calling Gson.
        if (StringUtil.isNull(json)) {
            return null;
        }

        try {
            return new Gson().fromJson(json, LoginBean.class);
        } catch (Exception e) {
            return null;
        }

    }


    public static class PersonBean implements Serializable {

        public String personId;
        public String personName;
        public String personEmail;
        public int personGender;
        public String personCertid;
        public String personCertvalidStartdate;
        public String personCertvalidEnddate;
        public PersonCorpBean personCorp;
        public String personCode;
        public int personCerttype;
        public String personMobile1;
        public String personMobile2;

    }

    public static class PersonCorpBean implements Serializable{

        public String corpId;
        public String corpCode;
        public String corpName;
        public int corpStatus;
        public int corpDeleted;

    }
}
