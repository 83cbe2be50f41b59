package com.nordaria.pukangbao.model;

// SKELETON
public class StoreDetailInfo extends ErrorResponse {
    public static class IntroBean {
    }
}
