package com.nordaria.pukangbao.model;

/**
 * The AKGB order just created.
 */
public class CreateAKGBOrderInfo extends ErrorResponse {

    private int orderId;

    public int getOrderId() {
        return orderId;
    }
}
