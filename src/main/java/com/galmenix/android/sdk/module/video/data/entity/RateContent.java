package com.galmenix.android.sdk.module.video.data.entity;

/**
 * A preset remark of the consultation rating, offered for a good rating or for a poor one.
 */
public class RateContent {
    public String content;
    public boolean good;

    public boolean isGood() {
        return good;
    }
}
