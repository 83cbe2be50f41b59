/*
 * Holds a download URL, two guid strings and a list of report name/token pairs next to the
 * ErrorResponse fields. All of it is plain getter/setter state with no logic.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 基因检测报告的 hash id
 */

public class GeneTokenBean extends ErrorResponse{

    private String downloadUrl;
    private String sample_guid;
    private String user_guid;
    /**
     * Null until setDownload_token runs, and each entry pairs one report name with one token.
     */
    private List<DownloadToken> download_token;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<DownloadToken> getDownload_token() {
        return download_token;
    }

    public String getSample_guid() {
        return sample_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownload_token(List<DownloadToken> download_token) {
        this.download_token = download_token;
    }

    public void setSample_guid(String sample_guid) {
        this.sample_guid = sample_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing
     * GeneTokenBean and cannot be created without one.
     */
    public class DownloadToken {

        private String reportName;
        private String reportToken;

        public String getReportName() {
            return reportName;
        }

        public String getReportToken() {
            return reportToken;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setReportToken(String reportToken) {
            this.reportToken = reportToken;
        }
    }
}
