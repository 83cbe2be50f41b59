/*
 * Wraps one PersonCodeBean from a response. The bean holds captcha-prefixed values, most stored as
 * text, plus one untyped id.
 */
package com.nordaria.pukangbao.model;

public class PayCodeInfo extends ErrorResponse {

    /**
     * Null until setPersonCode is called.
     */
    private PersonCodeBean personCode;

    public PersonCodeBean getPersonCode() {
        return personCode;
    }

    public void setPersonCode(PersonCodeBean personCode) {
        this.personCode = personCode;
    }

    /**
     * Not Serializable, unlike the beans in PackageInfo, so Java serialization of an outer object
     * holding a non-null personCode throws NotSerializableException.
     */
    public static class PersonCodeBean {

        private String captchaCardCode;
        private String captchaCeptchCode;
        /**
         * captchaCreatedate and captchaValdate are kept as raw text; nothing here parses or
         * compares them.
         */
        private String captchaCreatedate;
        /**
         * captchaId is an Object, so its runtime type depends on whatever assigned it; check that
         * type before casting.
         */
        private Object captchaId;
        private String captchaPushappcid;
        private String captchaValdate;

        public String getCaptchaCardCode() {
            return captchaCardCode;
        }

        public String getCaptchaCeptchCode() {
            return captchaCeptchCode;
        }

        public String getCaptchaCreatedate() {
            return captchaCreatedate;
        }

        public Object getCaptchaId() {
            return captchaId;
        }

        public String getCaptchaPushappcid() {
            return captchaPushappcid;
        }

        public String getCaptchaValdate() {
            return captchaValdate;
        }

        public void setCaptchaCardCode(String captchaCardCode) {
            this.captchaCardCode = captchaCardCode;
        }

        public void setCaptchaCeptchCode(String captchaCeptchCode) {
            this.captchaCeptchCode = captchaCeptchCode;
        }

        public void setCaptchaCreatedate(String captchaCreatedate) {
            this.captchaCreatedate = captchaCreatedate;
        }

        public void setCaptchaId(Object captchaId) {
            this.captchaId = captchaId;
        }

        public void setCaptchaPushappcid(String captchaPushappcid) {
            this.captchaPushappcid = captchaPushappcid;
        }

        public void setCaptchaValdate(String captchaValdate) {
            this.captchaValdate = captchaValdate;
        }
    }
}
