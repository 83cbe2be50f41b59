package com.nordaria.pukangbao.model;

// SKELETON
public class ConfirmOrderBean extends ErrorResponse {
}
