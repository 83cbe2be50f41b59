package com.nordaria.pukangbao.model;

// SKELETON
public class CompensationCaseInfo extends ErrorResponse {
}
