package com.nordaria.pukangbao.model;

/**
 * A new claim code from the TPA platform.
 */
public class TpaCodeInfo extends ErrorResponse {

    private String code;

    public String getCode() {
        return code;
    }
}
