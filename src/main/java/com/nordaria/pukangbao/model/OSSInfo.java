package com.nordaria.pukangbao.model;

// SKELETON
public class OSSInfo extends ErrorResponse {
}
