package com.nordaria.pukangbao.model;

// SKELETON
public class PackageClassificationInfo extends ErrorResponse {
    public static class Lists {
    }
}
