package com.nordaria.pukangbao.model;

/**
 * The card activation rule: whether the ID card photos must be uploaded.
 */
public class ActiveRuleBean extends ErrorResponse {

    private boolean needUploadIdImg;

    public boolean needUploadIdImg() {
        return needUploadIdImg;
    }
}
