/*
 * Carries an order result made of an amount, a code and a time, on top of what ErrorResponse
 * holds. The amount is a double, so it reads 0.0 when never set and is subject to binary rounding.
 */
package com.nordaria.pukangbao.model;

public class NewVaccineOrder extends ErrorResponse {

  private double vaordAmt;
  private String vaordCode;
  private String vaordTime;

  public double getVaordAmt() {
    return vaordAmt;
  }

  public String getVaordCode() {
    return vaordCode;
  }

  public String getVaordTime() {
    return vaordTime;
  }

  public void setVaordAmt(double vaordAmt) {
    this.vaordAmt = vaordAmt;
  }

  public void setVaordCode(String vaordCode) {
    this.vaordCode = vaordCode;
  }

  public void setVaordTime(String vaordTime) {
    this.vaordTime = vaordTime;
  }
}
