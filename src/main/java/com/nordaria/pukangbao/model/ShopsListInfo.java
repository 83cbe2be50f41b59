package com.nordaria.pukangbao.model;

// SKELETON
public class ShopsListInfo extends ErrorResponse {
    public static class RowsBean {
    }
}
