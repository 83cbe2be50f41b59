/*
 * Carries one family-member record, as a UserFamilyBean, next to the ErrorResponse fields. Both
 * the outer class and the record implement Serializable, so either one can be written to a Java
 * object stream. Apart from that, the record is a plain getter/setter holder with no checks.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * 成员变更请求返回数据
 */

public class FamilyChangeInfo extends ErrorResponse implements Serializable{

    /**
     * Holds a single record and is null until setUserFamily is called. The getter returns the same
     * object, so an edit made through it changes this response.
     */
    private UserFamilyBean userFamily;

    public UserFamilyBean getUserFamily() {
        return userFamily;
    }

    public void setUserFamily(UserFamilyBean userFamily) {
        this.userFamily = userFamily;
    }

    /**
     * Static nested class, so serializing it on its own does not pull in a FamilyChangeInfo
     * instance.
     */
    public static class UserFamilyBean implements Serializable {

        /**
         * Birthday and creation date are kept as raw Strings, and no date format is parsed or
         * checked.
         */
        private String familyBirthday;
        private String familyCreatedate;
        /**
         * familyId and familyUser are ints that default to 0 when never set.
         */
        private int familyId;
        private String familyIdCard;
        /**
         * familyIdCardType and familyUpdatedate are typed Object. Java serialization of this
         * record succeeds only if the values held there are serializable themselves; otherwise
         * NotSerializableException is thrown.
         */
        private Object familyIdCardType;
        /**
         * The married, relationship, sex and state fields are free-form Strings, and no allowed
         * set of codes is enforced here.
         */
        private String familyMarried;
        private String familyName;
        private String familyPhone;
        private String familyRelationship;
        private String familySex;
        private String familyState;
        private Object familyUpdatedate;
        private int familyUser;

        public String getFamilyBirthday() {
            return familyBirthday;
        }

        public String getFamilyCreatedate() {
            return familyCreatedate;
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

        public String getFamilyPhone() {
            return familyPhone;
        }

        public String getFamilyRelationship() {
            return familyRelationship;
        }

        public String getFamilySex() {
            return familySex;
        }

        public String getFamilyState() {
            return familyState;
        }

        public Object getFamilyUpdatedate() {
            return familyUpdatedate;
        }

        public int getFamilyUser() {
            return familyUser;
        }

        public void setFamilyBirthday(String familyBirthday) {
            this.familyBirthday = familyBirthday;
        }

        public void setFamilyCreatedate(String familyCreatedate) {
            this.familyCreatedate = familyCreatedate;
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

        public void setFamilyPhone(String familyPhone) {
            this.familyPhone = familyPhone;
        }

        public void setFamilyRelationship(String familyRelationship) {
            this.familyRelationship = familyRelationship;
        }

        public void setFamilySex(String familySex) {
            this.familySex = familySex;
        }

        public void setFamilyState(String familyState) {
            this.familyState = familyState;
        }

        public void setFamilyUpdatedate(Object familyUpdatedate) {
            this.familyUpdatedate = familyUpdatedate;
        }

        public void setFamilyUser(int familyUser) {
            this.familyUser = familyUser;
        }
    }
}
