/*
 * Holds two URL strings, one for an index page and one for an order page, alongside what
 * ErrorResponse holds, with plain getters and setters.
 */
package com.nordaria.pukangbao.model;

public class OnlineShoppingMallForDingDangInfo extends ErrorResponse {

  private String wapIndexUrl;
  private String wapOrderUrl;

  public String getWapIndexUrl() {
    return wapIndexUrl;
  }

  public String getWapOrderUrl() {
    return wapOrderUrl;
  }

  public void setWapIndexUrl(String wapIndexUrl) {
    this.wapIndexUrl = wapIndexUrl;
  }

  public void setWapOrderUrl(String wapOrderUrl) {
    this.wapOrderUrl = wapOrderUrl;
  }
}
