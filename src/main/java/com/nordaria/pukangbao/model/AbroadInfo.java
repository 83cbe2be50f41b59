package com.nordaria.pukangbao.model;

/**
 * Overseas medicine purchase: the service entry handed to its screen and the order page URL.
 */
public class AbroadInfo extends ErrorResponse {

    private String abroadInfo;
    private String wapOrderUrl;

    public String getAbroadInfo() {
        return abroadInfo;
    }

    public String getWapOrderUrl() {
        return wapOrderUrl;
    }
}
