/*
 * Receives a success flag and the JSON text when an interface call finishes.
 */
package com.galmenix.android.sdk.base.controller;

/**
 * 接口调用后的回调
 */

public interface ResultCallback {
    void onResult(boolean success, String json);
}
