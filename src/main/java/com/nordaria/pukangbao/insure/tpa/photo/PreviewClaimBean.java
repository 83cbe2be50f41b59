/*
 * Response type that adds a single string data payload to the error-response fields.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import com.nordaria.pukangbao.model.ErrorResponse;

public class PreviewClaimBean extends ErrorResponse {
    private static final long serialVersionUID = -7162631846094880365L;

    public String data;

}
