package com.nordaria.pukangbao.model;

// SKELETON
public class StoreTagListInfo extends ErrorResponse {
    public static class OptionItemsBean {
    }
}
