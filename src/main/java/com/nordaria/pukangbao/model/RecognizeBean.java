package com.nordaria.pukangbao.model;

// SKELETON
public class RecognizeBean extends ErrorResponse {
    public static class Front {
    }
    public static class Back {
    }
}
