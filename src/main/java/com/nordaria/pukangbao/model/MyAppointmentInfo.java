/*
 * Holds a list of order records on top of what ErrorResponse carries. Each record is a
 * MecOrdersBean of plain fields with matching getters and setters and no logic of its own. The
 * outer class and each record are marked Serializable, so a whole result type-checks wherever a
 * Serializable is required.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

public class MyAppointmentInfo extends ErrorResponse implements Serializable {

  /**
   * Null until set. The getter and setter pass the same list reference, and Java serialization of
   * this object succeeds only if that list object is itself serializable.
   */
  private List<MecOrdersBean> mecOrders;

  public List<MecOrdersBean> getMecOrders() {
    return mecOrders;
  }

  public void setMecOrders(List<MecOrdersBean> mecOrders) {
    this.mecOrders = mecOrders;
  }

  /**
   * Holds one order record. Money, times, state and type are all strings, so comparing or adding
   * them needs parsing first. The ids and the merchant and user numbers are ints that read 0 when
   * never set.
   */
  public static class MecOrdersBean implements Serializable {

    /**
     * Each of these fields is set only through its setter and read back unchanged by its getter.
     * No field here is checked, trimmed or derived from another.
     */
    private String checkupTel;
    private String checkupTime;
    private String checkupType;
    private String checkupTypeValue;
    private String checkupUserName;
    private String idCard;
    private String mecShopAddress;
    private String mecShopId;
    private String mecShopName;
    private String merchantGroup;
    private String merchantName;
    /**
     * The amount stays as text, so a value such as "120.00" must be parsed before any arithmetic.
     * Its format is whatever was stored.
     */
    private String orderAmount;
    private String orderCode;
    private String orderCreateTime;
    /**
     * Primitive ints cannot be null, so a missing value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int orderId;
    /**
     * Typed as Object, so it can hold any value. Callers must check its runtime type before
     * casting, and serialization succeeds only if it holds a Serializable value or null.
     */
    private Object orderMemo;
    private int orderMerchant;
    private int orderProductId;
    private String orderProductName;
    private String orderRef3Code;
    private String orderState;
    private String orderType;
    /**
     * Like orderMemo, this field, orderUpdateUser and userMarried are typed Object, and their
     * getters return whatever was stored without any conversion.
     */
    private Object orderUpdateTime;
    private Object orderUpdateUser;
    private int orderUser;
    private Object userMarried;
    private String userSex;
    /**
     * Null when unset. The getter returns the stored list itself, not a copy, so edits made
     * through it change this record.
     */
    private List<String> addTag;

    public List<String> getAddTag() {
      return addTag;
    }

    public String getCheckupTel() {
      return checkupTel;
    }

    public String getCheckupTime() {
      return checkupTime;
    }

    public String getCheckupType() {
      return checkupType;
    }

    public String getCheckupTypeValue() {
      return checkupTypeValue;
    }

    public String getCheckupUserName() {
      return checkupUserName;
    }

    public String getIdCard() {
      return idCard;
    }

    public String getMecShopAddress() {
      return mecShopAddress;
    }

    public String getMecShopId() {
      return mecShopId;
    }

    public String getMecShopName() {
      return mecShopName;
    }

    public String getMerchantGroup() {
      return merchantGroup;
    }

    public String getMerchantName() {
      return merchantName;
    }

    public String getOrderAmount() {
      return orderAmount;
    }

    public String getOrderCode() {
      return orderCode;
    }

    public String getOrderCreateTime() {
      return orderCreateTime;
    }

    public int getOrderId() {
      return orderId;
    }

    public Object getOrderMemo() {
      return orderMemo;
    }

    public int getOrderMerchant() {
      return orderMerchant;
    }

    public int getOrderProductId() {
      return orderProductId;
    }

    public String getOrderProductName() {
      return orderProductName;
    }

    public String getOrderRef3Code() {
      return orderRef3Code;
    }

    public String getOrderState() {
      return orderState;
    }

    public String getOrderType() {
      return orderType;
    }

    public Object getOrderUpdateTime() {
      return orderUpdateTime;
    }

    public Object getOrderUpdateUser() {
      return orderUpdateUser;
    }

    public int getOrderUser() {
      return orderUser;
    }

    public Object getUserMarried() {
      return userMarried;
    }

    public String getUserSex() {
      return userSex;
    }

    public void setAddTag(List<String> addTag) {
      this.addTag = addTag;
    }

    public void setCheckupTel(String checkupTel) {
      this.checkupTel = checkupTel;
    }

    public void setCheckupTime(String checkupTime) {
      this.checkupTime = checkupTime;
    }

    public void setCheckupType(String checkupType) {
      this.checkupType = checkupType;
    }

    public void setCheckupTypeValue(String checkupTypeValue) {
      this.checkupTypeValue = checkupTypeValue;
    }

    public void setCheckupUserName(String checkupUserName) {
      this.checkupUserName = checkupUserName;
    }

    public void setIdCard(String idCard) {
      this.idCard = idCard;
    }

    public void setMecShopAddress(String mecShopAddress) {
      this.mecShopAddress = mecShopAddress;
    }

    public void setMecShopId(String mecShopId) {
      this.mecShopId = mecShopId;
    }

    public void setMecShopName(String mecShopName) {
      this.mecShopName = mecShopName;
    }

    public void setMerchantGroup(String merchantGroup) {
      this.merchantGroup = merchantGroup;
    }

    public void setMerchantName(String merchantName) {
      this.merchantName = merchantName;
    }

    public void setOrderAmount(String orderAmount) {
      this.orderAmount = orderAmount;
    }

    public void setOrderCode(String orderCode) {
      this.orderCode = orderCode;
    }

    public void setOrderCreateTime(String orderCreateTime) {
      this.orderCreateTime = orderCreateTime;
    }

    public void setOrderId(int orderId) {
      this.orderId = orderId;
    }

    public void setOrderMemo(Object orderMemo) {
      this.orderMemo = orderMemo;
    }

    public void setOrderMerchant(int orderMerchant) {
      this.orderMerchant = orderMerchant;
    }

    public void setOrderProductId(int orderProductId) {
      this.orderProductId = orderProductId;
    }

    public void setOrderProductName(String orderProductName) {
      this.orderProductName = orderProductName;
    }

    public void setOrderRef3Code(String orderRef3Code) {
      this.orderRef3Code = orderRef3Code;
    }

    public void setOrderState(String orderState) {
      this.orderState = orderState;
    }

    public void setOrderType(String orderType) {
      this.orderType = orderType;
    }

    public void setOrderUpdateTime(Object orderUpdateTime) {
      this.orderUpdateTime = orderUpdateTime;
    }

    public void setOrderUpdateUser(Object orderUpdateUser) {
      this.orderUpdateUser = orderUpdateUser;
    }

    public void setOrderUser(int orderUser) {
      this.orderUser = orderUser;
    }

    public void setUserMarried(Object userMarried) {
      this.userMarried = userMarried;
    }

    public void setUserSex(String userSex) {
      this.userSex = userSex;
    }
  }
}
