package com.nordaria.pukangbao.model;

// SKELETON
public class FastRecordImgInfo extends ErrorResponse {
}
