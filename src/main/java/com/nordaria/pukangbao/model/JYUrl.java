package com.nordaria.pukangbao.model;

/**
 * The mall's page address.
 */
public class JYUrl extends ErrorResponse {

    private String fullUrl;

    public String getFullUrl() {
        return fullUrl;
    }
}
