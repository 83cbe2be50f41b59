package com.nordaria.pukangbao.model;

/**
 * The gene test order just created.
 */
public class ConfirmOrderBean extends ErrorResponse {

    private String geneOrderCode;

    public String getGeneOrderCode() {
        return geneOrderCode;
    }
}
