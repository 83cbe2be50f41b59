/*
 * Carries a list of UrlBean entries on top of whatever ErrorResponse provides. Each entry pairs an
 * Android Uri with a path string and two upload flags that callers read and set.
 */
package com.nordaria.pukangbao.model;

import android.net.Uri;

import java.util.List;

public class UploadImgInfo extends ErrorResponse {
    private List<UrlBean> urls;

    public List<UrlBean> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlBean> urls) {
        this.urls = urls;
    }

    public static class UrlBean {

        /**
         * Starts as an empty string rather than null, so getPath returns that until setPath is
         * called.
         */
        private String path = "";
        private boolean isUploadSuccess;
        /**
         * Kept apart from isUploadSuccess and both start false, so an entry can be marked uploaded
         * while its success flag stays false.
         */
        private boolean isUploaded = false;
        private Uri url;

        public String getPath() {
            return path;
        }

        public Uri getUrl() {
            return url;
        }

        public boolean isUploadSuccess() {
            return isUploadSuccess;
        }

        public boolean isUploaded() {
            return isUploaded;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUploadSuccess(boolean uploadSuccess) {
            isUploadSuccess = uploadSuccess;
        }

        public void setUploaded(boolean uploaded) {
            isUploaded = uploaded;
        }

        public void setUrl(Uri url) {
            this.url = url;
        }
    }
}
