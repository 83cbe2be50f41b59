package com.nordaria.pukangbao.model;

// SKELETON
public class DealResponseInfo extends ErrorResponse {
}
