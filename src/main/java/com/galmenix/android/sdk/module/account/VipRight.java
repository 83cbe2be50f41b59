/*
 * One VIP right as sent by the server, with a check on whether it may be listed among the extra
 * functions.
 */
package com.galmenix.android.sdk.module.account;

import android.text.TextUtils;

import java.io.Serializable;

public final class VipRight implements Serializable {
    public String rule;
    public String title;
    public String icon2;
    public String forwardUrl;
    public String serviceType;
    public String productRightStatus;

    private boolean isBasicService() {
        // An empty serviceType counts as basic, as do "common", "expert" and "drug".
        return TextUtils.isEmpty(serviceType) || TextUtils.equals(serviceType, "common")
                || TextUtils.equals(serviceType, "expert")
                || TextUtils.equals(serviceType, "drug");
    }

    public boolean canShowInMoreFunction() {
        // All three conditions must hold. For example, serviceType "other" with a non-empty icon2
        // and status "normal" gives true, and any other status gives false.
        return !isBasicService()
                && !TextUtils.isEmpty(icon2)
                && TextUtils.equals(productRightStatus, "normal");
    }
}
