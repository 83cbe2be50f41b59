package com.nordaria.pukangbao.model;

// SKELETON
public class OrderBean extends ErrorResponse {
    public static class AllOrderInfo {
    }
}
