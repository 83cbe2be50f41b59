/*
 * Response for a newly created hospital registration. registInfo carries its code and amount, and
 * both the outer class and RegistInfoBean are Serializable, so the whole object can go into an
 * Intent extra.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * The hospital registration just created; handed to the payment screen.
 */
public class AppointmentHospitalInfo extends ErrorResponse implements Serializable {

    private RegistInfoBean registInfo;

    public RegistInfoBean getRegistInfo() {
        return registInfo;
    }

    /**
     * Must be Serializable too, or serializing the outer object fails on this field.
     */
    public static class RegistInfoBean implements Serializable {
        private String registCode;
        private String registAmt;

        public String getRegistCode() {
            return registCode;
        }

        public String getRegistAmt() {
            return registAmt;
        }
    }
}
