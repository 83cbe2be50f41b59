package com.nordaria.pukangbao.model;

/**
 * The registration fee of a hospital department and visit type.
 */
public class AppointmentAmtInfo extends ErrorResponse {

    private RegistAmtBean registAmt;

    public RegistAmtBean getRegistAmt() {
        return registAmt;
    }

    public static class RegistAmtBean {
        private String rgpPrice;

        public String getRgpPrice() {
            return rgpPrice;
        }
    }
}
