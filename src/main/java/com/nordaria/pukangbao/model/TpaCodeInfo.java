package com.nordaria.pukangbao.model;

// SKELETON
public class TpaCodeInfo extends ErrorResponse {
}
