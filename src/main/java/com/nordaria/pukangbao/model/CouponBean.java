package com.nordaria.pukangbao.model;

// SKELETON
public class CouponBean extends ErrorResponse {
    public static class Data {
    }
}
