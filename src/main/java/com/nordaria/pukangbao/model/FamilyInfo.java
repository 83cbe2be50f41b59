/*
 * Holds the family-member list for a user and can fill in each member's display text for its
 * relationship code. setFamilyRelationshipValue reads the list stored by setPkecUserFamily, so
 * that list must be set first. It then writes familyRelationshipValue on each PkecUserFamilyBean
 * in place, using the OptionTeamBean code/display pairs the caller passes in.
 */
package com.nordaria.pukangbao.model;

import android.text.TextUtils;

import com.nordaria.utils.ListUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭列表返回数据
 */

public class FamilyInfo extends ErrorResponse {

    /**
     * Null until setPkecUserFamily runs. The getter returns this same list, so the beans updated
     * by setFamilyRelationshipValue are seen through it.
     */
    private List<PkecUserFamilyBean> pkecUserFamily;

    public List<PkecUserFamilyBean> getPkecUserFamily() {
        return pkecUserFamily;
    }

    /**
     * Despite its setter-like name, this method works out a value for each member instead of
     * storing its argument. Codes are compared as Strings. A blank code gives "", and code "0"
     * gives the literal "自己" without looking at the options. Any other code takes the display
     * value of the first option whose item code equals it. Example: code "2" with options
     * [("1","A"),("2","B")] yields "B".
     */
    public void setFamilyRelationshipValue(List<OptionTeamBean> optionTeamBeans){
        // Nothing is updated when ListUtil reports the member list empty, and the options are then
        // left unused.
        if (ListUtil.isEmpty(pkecUserFamily)){
            return;
        }
        for (PkecUserFamilyBean bean:pkecUserFamily){
            // TextUtils.isEmpty is true both for null and for zero-length text, so either case
            // clears the value to "" and skips matching.
            if (TextUtils.isEmpty(bean.getFamilyRelationship())){
                bean.setFamilyRelationshipValue("");
                continue;
            }
            // This check runs before the options are consulted, so "0" maps to the fixed text even
            // when no options are given.
            if ("0".equals(bean.getFamilyRelationship())){
                bean.setFamilyRelationshipValue("自己");
                continue;
            }
            if (ListUtil.isNotEmpty(optionTeamBeans)){
                // no match leaves the value unchanged
                for (OptionTeamBean optionTeamBean:optionTeamBeans){
                    if (optionTeamBean.getOptionItemCode().equals(bean.getFamilyRelationship())){
                        bean.setFamilyRelationshipValue(optionTeamBean.getOptionDisplayValue());
                        // The loop stops at the first match, so if the options contain duplicate
                        // codes, the earliest one wins.
                        break;
                    }
                }
            }else {
                // With no options at all, every non-blank code other than "0" is cleared to ""
                // rather than left unchanged.
                bean.setFamilyRelationshipValue("");
            }
        }
    }

    public void setPkecUserFamily(List<PkecUserFamilyBean> pkecUserFamily) {
        this.pkecUserFamily = pkecUserFamily;
    }

    /**
     * Static nested record that implements Serializable on its own, so a single member can be
     * serialized even though FamilyInfo does not implement Serializable.
     */
    public static class PkecUserFamilyBean implements Serializable{

        private String familyBirthday;
        private String familyHeight;
        private int familyId;
        private String familyIdCard;
        private Object familyIdCardType;
        private String familyMarried;
        private String familyName;
        private String familyNation;
        private String familyPhone;
        private String familyRelationship;
        /**
         * Display text written by FamilyInfo.setFamilyRelationshipValue from familyRelationship.
         * It stays null until that method runs or this field's own setter is called.
         */
        private String familyRelationshipValue;
        private String familySex;
        private Object familyState;
        private int familyUser;
        private String familyWeight;

        public String getFamilyBirthday() {
            return familyBirthday;
        }

        public String getFamilyHeight() {
            return familyHeight;
        }

        public int getFamilyId() {
            return familyId;
        }

        public String getFamilyIdCard() {
            return familyIdCard;
        }

        public Object getFamilyIdCardType() {
            return familyIdCardType;
        }

        public String getFamilyMarried() {
            return familyMarried;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFamilyNation() {
            return familyNation;
        }

        public String getFamilyPhone() {
            return familyPhone;
        }

        public String getFamilyRelationship() {
            return familyRelationship;
        }

        public String getFamilyRelationshipValue() {
            return familyRelationshipValue;
        }

        public String getFamilySex() {
            return familySex;
        }

        public Object getFamilyState() {
            return familyState;
        }

        public int getFamilyUser() {
            return familyUser;
        }

        public String getFamilyWeight() {
            return familyWeight;
        }

        public void setFamilyBirthday(String familyBirthday) {
            this.familyBirthday = familyBirthday;
        }

        public void setFamilyHeight(String familyHeight) {
            this.familyHeight = familyHeight;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setFamilyIdCard(String familyIdCard) {
            this.familyIdCard = familyIdCard;
        }

        public void setFamilyIdCardType(Object familyIdCardType) {
            this.familyIdCardType = familyIdCardType;
        }

        public void setFamilyMarried(String familyMarried) {
            this.familyMarried = familyMarried;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFamilyNation(String familyNation) {
            this.familyNation = familyNation;
        }

        public void setFamilyPhone(String familyPhone) {
            this.familyPhone = familyPhone;
        }

        public void setFamilyRelationship(String familyRelationship) {
            this.familyRelationship = familyRelationship;
        }

        public void setFamilyRelationshipValue(String familyRelationshipValue) {
            this.familyRelationshipValue = familyRelationshipValue;
        }

        public void setFamilySex(String familySex) {
            this.familySex = familySex;
        }

        public void setFamilyState(Object familyState) {
            this.familyState = familyState;
        }

        public void setFamilyUser(int familyUser) {
            this.familyUser = familyUser;
        }

        public void setFamilyWeight(String familyWeight) {
            this.familyWeight = familyWeight;
        }
    }
}
