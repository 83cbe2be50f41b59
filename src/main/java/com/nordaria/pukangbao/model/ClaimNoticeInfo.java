package com.nordaria.pukangbao.model;

/**
 * A claim's notice document as HTML.
 */
public class ClaimNoticeInfo extends ErrorResponse {

    private String informHtmlStr;

    public String getInformHtmlStr() {
        return informHtmlStr;
    }
}
