package com.nordaria.pukangbao.model;

/**
 * A partner H5 page address. Which field is filled depends on the request.
 */
public class H5UrlInfo extends ErrorResponse {

    private String url;
    private String orderUrl;
    public String linkProductUrl;
    public String YXIndexUrl;
    public String YXOrderUrl;

    public String getUrl() {
        return url;
    }

    public String getOrderUrl() {
        return orderUrl;
    }
}
