package com.nordaria.pukangbao.model;

// SKELETON
public class StoreTypeInfo extends ErrorResponse {
}
