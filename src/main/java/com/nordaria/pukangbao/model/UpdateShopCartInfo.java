/*
 * Holds an int count and two double prices with plain accessors. countPrice is stored as set;
 * nothing here computes it from count times singlePrice.
 */
package com.nordaria.pukangbao.model;

public class UpdateShopCartInfo extends ErrorResponse {

    private int count;
    private double countPrice;
    private double singlePrice;

    public int getCount() {
        return count;
    }

    public double getCountPrice() {
        return countPrice;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountPrice(double countPrice) {
        this.countPrice = countPrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}
