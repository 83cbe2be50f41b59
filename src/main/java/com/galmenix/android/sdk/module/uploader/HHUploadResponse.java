package com.galmenix.android.sdk.module.uploader;

/**
 * Reply of the upload server for one file. file_key names the stored file; filePath is the local
 * file that was sent, filled in by HHUploader.
 */
public class HHUploadResponse {
    public String file_key;
    public String filePath;
}
