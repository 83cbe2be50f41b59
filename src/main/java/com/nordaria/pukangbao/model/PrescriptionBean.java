package com.nordaria.pukangbao.model;

// SKELETON
public class PrescriptionBean extends ErrorResponse {
}
