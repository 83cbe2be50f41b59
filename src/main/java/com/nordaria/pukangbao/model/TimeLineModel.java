package com.nordaria.pukangbao.model;

// SKELETON
public class TimeLineModel extends ErrorResponse {
}
