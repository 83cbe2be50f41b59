/*
 * Holds a payment result as read-only strings. Every field has a getter and none has a setter, so
 * the values come only from how an instance is built, such as deserialising an answer. The
 * envelope fields come from ErrorResponse.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * The result of a payment by code, pushed to the device and shown on the result screen.
 */
public class DealResponseInfo extends ErrorResponse implements Serializable {

    /**
     * Amount and date-time are kept as text exactly as received; nothing here parses or formats
     * them.
     */
    private String transCode;
    private String transAmt;
    private String transDatetime;
    private String transPaymentType;
    private String transShopName;
    private String shopImg;
    private String discountsInfo;

    public String getTransCode() {
        return transCode;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getTransDatetime() {
        return transDatetime;
    }

    public String getTransPaymentType() {
        return transPaymentType;
    }

    public String getTransShopName() {
        return transShopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getDiscountsInfo() {
        return discountsInfo;
    }
}
