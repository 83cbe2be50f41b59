/*
 * Wraps one HxUserBean next to the ErrorResponse fields. The bean is a plain getter/setter record
 * with String, int and Object fields and no checks.
 */
package com.nordaria.pukangbao.model;

/**
 * 环信的用户信息
 */

public class HXUserInfo extends ErrorResponse{

    private HxUserBean HxUser;

    public HxUserBean getHxUser() {
        return HxUser;
    }

    public void setHxUser(HxUserBean hxUser) {
        // No "this." is needed here because the field HxUser and the parameter hxUser differ in
        // case, so the assignment targets the field.
        HxUser = hxUser;
    }

    /**
     * Static nested record that can be created without an HXUserInfo. hxPkecuserid defaults to 0
     * and the Strings default to null if never set.
     */
    public static class HxUserBean {

        private String hxCreatedate;
        /**
         * Typed Object, so any kind of value can be stored here, and a reader must check its
         * runtime type before casting.
         */
        private Object hxId;
        private String hxNickname;
        /**
         * Stored and returned as given, with no transformation in this class.
         */
        private String hxPassword;
        private int hxPkecuserid;
        private String hxUertype;
        private String hxUsername;

        public String getHxCreatedate() {
            return hxCreatedate;
        }

        public Object getHxId() {
            return hxId;
        }

        public String getHxNickname() {
            return hxNickname;
        }

        public String getHxPassword() {
            return hxPassword;
        }

        public int getHxPkecuserid() {
            return hxPkecuserid;
        }

        public String getHxUertype() {
            return hxUertype;
        }

        public String getHxUsername() {
            return hxUsername;
        }

        public void setHxCreatedate(String hxCreatedate) {
            this.hxCreatedate = hxCreatedate;
        }

        public void setHxId(Object hxId) {
            this.hxId = hxId;
        }

        public void setHxNickname(String hxNickname) {
            this.hxNickname = hxNickname;
        }

        public void setHxPassword(String hxPassword) {
            this.hxPassword = hxPassword;
        }

        public void setHxPkecuserid(int hxPkecuserid) {
            this.hxPkecuserid = hxPkecuserid;
        }

        public void setHxUertype(String hxUertype) {
            this.hxUertype = hxUertype;
        }

        public void setHxUsername(String hxUsername) {
            this.hxUsername = hxUsername;
        }
    }
}
