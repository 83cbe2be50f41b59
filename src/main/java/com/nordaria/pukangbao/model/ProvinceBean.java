package com.nordaria.pukangbao.model;

// SKELETON
public class ProvinceBean extends ErrorResponse {
}
