/*
 * Records one upload's path and whether it succeeded. A new instance starts with an empty path and
 * a false flag, so it reads as not uploaded until setUploadSuccess(true) is called.
 */
package com.nordaria.pukangbao.model;

public class PatientUploadFlag {
    private String path = "";
    private boolean isUploadSuccess = false;

    public String getPath() {
        return path;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }
}
