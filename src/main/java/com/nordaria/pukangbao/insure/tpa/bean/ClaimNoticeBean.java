/*
 * Holds the server's claim-notice reply: any nonzero flag means a notice is needed, with its
 * template code and sign URL.
 */
package com.nordaria.pukangbao.insure.tpa.bean;

import com.nordaria.pukangbao.model.ErrorResponse;

public class ClaimNoticeBean extends ErrorResponse {
    private static final long serialVersionUID = 1403283004093106098L;

    public int flag;
    public String templateCode;
    public String signUrl;

    public boolean isNeedClaimNotice() {
        return this.flag != 0;
    }
}
