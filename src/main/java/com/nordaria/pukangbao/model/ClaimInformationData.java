package com.nordaria.pukangbao.model;

// SKELETON
public class ClaimInformationData extends ErrorResponse {
    public static class Row {
    }
}
