package com.nordaria.pukangbao.model;

/**
 * An agreement text as HTML.
 */
public class AgreementBean extends ErrorResponse {

    public String agreementContent;
}
