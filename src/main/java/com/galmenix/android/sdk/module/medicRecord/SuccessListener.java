/*
 * Callback with a single no-argument onSuccess notification.
 */
package com.galmenix.android.sdk.module.medicRecord;

public interface SuccessListener {
    void onSuccess();
}
