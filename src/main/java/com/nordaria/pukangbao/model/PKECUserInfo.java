package com.nordaria.pukangbao.model;

// SKELETON
public class PKECUserInfo extends ErrorResponse {
    public static class PkecUserBean {
    }
}
