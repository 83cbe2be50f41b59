/*
 * Collects one person's booking through setters only. There are no getters, so the values leave
 * the object only through reflection-based serialisation of its private fields, whose names become
 * the JSON keys.
 */
package com.nordaria.pukangbao.model;

/**
 * One person's health-check booking, sent as an element of the order JSON array.
 */
public class PostAppointmentInfo {

    /**
     * Every value, including amounts and product ids, is a String, so numbers travel as text, for
     * example orderAmount "199.00" rather than 199.
     */
    private String orderAmount;
    private String checkupTime;
    private String mecShopAddress;
    private String checkupTel;
    private String checkupType;
    private String checkupUserName;
    private String orderProductId;
    private String orderMerchant;
    /**
     * idCard holds a personal identification number. It is stored and sent as set, with no check
     * or masking in this class.
     */
    private String idCard;
    private String mecShopName;
    private String mecShopId;
    private String checkupTypeValue;
    /**
     * userMarried and userSex are free strings; this class does not restrict them to any set of
     * codes.
     */
    private String userMarried;
    private String userSex;
    private String orderProductCode;

    /**
     * A setter left uncalled leaves its field null.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setCheckupTime(String checkupTime) {
        this.checkupTime = checkupTime;
    }

    public void setMecShopAddress(String mecShopAddress) {
        this.mecShopAddress = mecShopAddress;
    }

    public void setCheckupTel(String checkupTel) {
        this.checkupTel = checkupTel;
    }

    public void setCheckupType(String checkupType) {
        this.checkupType = checkupType;
    }

    public void setCheckupUserName(String checkupUserName) {
        this.checkupUserName = checkupUserName;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setOrderMerchant(String orderMerchant) {
        this.orderMerchant = orderMerchant;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMecShopName(String mecShopName) {
        this.mecShopName = mecShopName;
    }

    public void setMecShopId(String mecShopId) {
        this.mecShopId = mecShopId;
    }

    public void setCheckupTypeValue(String checkupTypeValue) {
        this.checkupTypeValue = checkupTypeValue;
    }

    public void setUserMarried(String userMarried) {
        this.userMarried = userMarried;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setOrderProductCode(String orderProductCode) {
        this.orderProductCode = orderProductCode;
    }
}
