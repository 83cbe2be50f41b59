/*
 * Holds an upload's local path and ossPath as two plain strings, with getters and setters that do
 * no checking.
 */
package com.nordaria.pukangbao.model;

public class UploadIdInformationInfo {
    private String localPath;
    private String ossPath;

    public String getLocalPath() {
        return localPath;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }
}
