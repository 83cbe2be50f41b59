package com.nordaria.pukangbao.model;

// SKELETON
public class ProvinceListBean extends ErrorResponse {
    public static class Province {
    }
    public static class City {
    }
    public static class Area {
    }
}
