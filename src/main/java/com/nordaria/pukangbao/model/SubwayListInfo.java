package com.nordaria.pukangbao.model;

// SKELETON
public class SubwayListInfo extends ErrorResponse {
    public static class LineWithStationListBean {
    }
}
