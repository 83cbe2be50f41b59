package com.nordaria.pukangbao.model;

// SKELETON
public class JYUrl extends ErrorResponse {
}
