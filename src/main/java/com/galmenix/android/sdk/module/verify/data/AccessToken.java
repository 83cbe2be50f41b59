package com.galmenix.android.sdk.module.verify.data;

/**
 * Token that the face-verification module needs to start.
 */
public class AccessToken {
    public String access_token;
}
