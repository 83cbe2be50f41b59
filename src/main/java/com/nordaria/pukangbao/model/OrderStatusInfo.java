package com.nordaria.pukangbao.model;

// SKELETON
public class OrderStatusInfo extends ErrorResponse {
    public static class ShowListBean {
    }
}
