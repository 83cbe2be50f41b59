/*
 * Wraps one IntroBean holding three text fields read through getters only. intro is null if the
 * answer lacks it, so check it before calling its getters.
 */
package com.nordaria.pukangbao.model;

/**
 * A merchant's introduction: products, description and features.
 */
public class StoreDetailInfo extends ErrorResponse {

    private IntroBean intro;

    public IntroBean getIntro() {
        return intro;
    }

    public static class IntroBean {
        private String mcProducts;
        private String mcDescription;
        private String mcFeature;

        public String getMcProducts() {
            return mcProducts;
        }

        public String getMcDescription() {
            return mcDescription;
        }

        public String getMcFeature() {
            return mcFeature;
        }
    }
}
