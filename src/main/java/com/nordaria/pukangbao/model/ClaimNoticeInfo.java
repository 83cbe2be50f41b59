package com.nordaria.pukangbao.model;

// SKELETON
public class ClaimNoticeInfo extends ErrorResponse {
}
