/*
 * Gives read-only access to an upload target: five string fields, each with a getter and no
 * setter, plus the inherited errorCode and errorMessage. A failed answer can therefore be told
 * apart before the credentials are used.
 */
package com.nordaria.pukangbao.model;

/**
 * Temporary STS credentials and the bucket for uploads to OSS.
 */
public class OSSInfo extends ErrorResponse {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }
}
