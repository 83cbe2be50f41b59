package com.nordaria.pukangbao.model;

/**
 * How many claim images may be uploaded.
 */
public class UploadMaxCount extends ErrorResponse {

    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }
}
