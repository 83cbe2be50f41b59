/*
 * Request config for uploading family files to a fixed upload host instead of the default one,
 * sending the given arguments without a session and declaring no response type.
 */
package com.galmenix.android.sdk.module.uploader;

import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;
import java.util.HashMap;

class FileUploadConfig extends BaseRequestConfig {
    FileUploadConfig(HashMap<String, Object> args) {
        super(args, null);
    }

    @Override
    public Type getResponseType() {
        return null;
    }

    @Override
    public String getHostOverride() {
        return "https://upload.service.example/orderapp";
    }

    @Override
    public String getPath() {
        return "/file/file_upload_family";
    }

    @Override
    public boolean needsSession() {
        return false;
    }
}
