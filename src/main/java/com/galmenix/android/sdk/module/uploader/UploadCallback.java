/*
 * Listener for uploads, reporting a file's name and id, the full upload response, or an error code
 * and message.
 */
package com.galmenix.android.sdk.module.uploader;

public interface UploadCallback {
    void onUploaded(String fileName, String fileId);

    void onUploadResult(HHUploadResponse uploadResponse);

    void onError2(int code, String message);
}
