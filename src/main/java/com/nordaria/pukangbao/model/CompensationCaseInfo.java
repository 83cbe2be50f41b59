package com.nordaria.pukangbao.model;

/**
 * One claim image: its OSS address, its claim detail code and its image type. tag marks an
 * image picked on this device, not yet known to the server.
 */
public class CompensationCaseInfo {

    private String detailImgOssUrl;
    private String pclaimDetailCode;
    private String pclaimDetailImagetype;
    private boolean tag;

    public String getDetailImgOssUrl() {
        return detailImgOssUrl;
    }

    public String getPclaimDetailCode() {
        return pclaimDetailCode;
    }

    public String getPclaimDetailImagetype() {
        return pclaimDetailImagetype;
    }

    public boolean isTag() {
        return tag;
    }

    public void setDetailImgOssUrl(String detailImgOssUrl) {
        this.detailImgOssUrl = detailImgOssUrl;
    }

    public void setPclaimDetailCode(String pclaimDetailCode) {
        this.pclaimDetailCode = pclaimDetailCode;
    }

    public void setPclaimDetailImagetype(String pclaimDetailImagetype) {
        this.pclaimDetailImagetype = pclaimDetailImagetype;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
