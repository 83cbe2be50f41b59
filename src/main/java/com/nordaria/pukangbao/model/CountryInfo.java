package com.nordaria.pukangbao.model;

// SKELETON
public class CountryInfo extends ErrorResponse {
}
