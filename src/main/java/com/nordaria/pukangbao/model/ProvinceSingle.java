package com.nordaria.pukangbao.model;

// SKELETON
public class ProvinceSingle extends ErrorResponse {
}
