/*
 * Wraps one nested user object whose only exposed value is userName; pkecUser is null if the
 * answer omits it.
 */
package com.nordaria.pukangbao.model;

/**
 * The user's account on the claims platform.
 */
public class PKECUserInfo extends ErrorResponse {

    private PkecUserBean pkecUser;

    public PkecUserBean getPkecUser() {
        return pkecUser;
    }

    public static class PkecUserBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
