/*
 * Flat Serializable holder that keeps the following in one object: a single report token and name,
 * the sample and user guids, a download URL, and an API id, hash and time. Unlike GeneTokenBean,
 * it holds one token as a String rather than as a list.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * 基因检测报告的 hash id
 */

public class GeneTokenInfo implements Serializable {

    /**
     * A single token String, not a list of name/token pairs, and it goes together with reportName.
     */
    private String download_token;
    private String reportName;
    private String sample_guid;
    private String user_guid;
    /**
     * Defaults to 0 when never set, and is stored as a long like API_TIME in GeneGetHeadersBean.
     */
    private long apiTime;
    private String apiHash;
    private String apiId;
    private String downloadUrl;

    public String getApiHash() {
        return apiHash;
    }

    public String getApiId() {
        return apiId;
    }

    public long getApiTime() {
        return apiTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownload_token() {
        return download_token;
    }

    public String getReportName() {
        return reportName;
    }

    public String getSample_guid() {
        return sample_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setApiHash(String apiHash) {
        this.apiHash = apiHash;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setApiTime(long apiTime) {
        this.apiTime = apiTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownload_token(String download_token) {
        this.download_token = download_token;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setSample_guid(String sample_guid) {
        this.sample_guid = sample_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }
}
