package com.nordaria.pukangbao.model;

// SKELETON
public class CreateAKGBOrderInfo extends ErrorResponse {
}
