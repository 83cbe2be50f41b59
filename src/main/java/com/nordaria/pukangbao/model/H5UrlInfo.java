package com.nordaria.pukangbao.model;

// SKELETON
public class H5UrlInfo extends ErrorResponse {
}
