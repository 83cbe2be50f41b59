package com.nordaria.pukangbao.model;

// SKELETON
public class UploadMaxCount extends ErrorResponse {
}
