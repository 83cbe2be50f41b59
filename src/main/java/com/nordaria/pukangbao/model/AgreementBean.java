package com.nordaria.pukangbao.model;

/**
 * An agreement text as HTML.
 */
public class AgreementBean extends ErrorResponse {

    private String agreementContent;

    public String getAgreementContent() {
        return agreementContent;
    }
}
