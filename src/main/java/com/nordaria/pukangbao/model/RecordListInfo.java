package com.nordaria.pukangbao.model;

// SKELETON
public class RecordListInfo extends ErrorResponse {
}
