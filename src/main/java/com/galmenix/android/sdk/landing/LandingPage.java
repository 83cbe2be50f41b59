/*
 * Chooses the partner landing page URL: the test host when NetEnvironmental.isTest() is true and
 * the production host otherwise, checked again on every call.
 */
package com.galmenix.android.sdk.landing;

import com.galmenix.android.sdk.config.NetEnvironmental;

public final class LandingPage {

    /**
     * 获取产品落地页
     *
     * @return url
     */
    public static String getLandingUrl() {
        String h5Host = NetEnvironmental.isTest() ? "https://test.sdk-host.example/familyapph5/partner/landing.html"
                : "https://sec.sdk-host.example/familyapph5/partner/landing.html";
        return h5Host;
    }
}
