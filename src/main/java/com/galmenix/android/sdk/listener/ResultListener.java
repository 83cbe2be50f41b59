package com.galmenix.android.sdk.listener;

/**
 * Outcome of a login.
 */
public interface ResultListener {
    void onSuccess();

    void onError(String message);
}
