package com.galmenix.android.sdk.module.web;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.config.NetEnvironmental;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.medicRecord.MedicRecordUrls;

/**
 * Addresses of the SDK's web pages (orders, addresses, membership, medical records). The test
 * environment uses the test hosts.
 */
public final class BrowserUrlBuilder {
    private BrowserUrlBuilder() {
    }

    private static String h5Host() {
        return NetEnvironmental.isTest() ? "https://test.sdk-host.example/familyapph5/"
                : "https://sec.sdk-host.example/familyapph5/";
    }

    /**
     * The url with the user's token added as its UserToken query parameter.
     */
    public static String buildUrl(String url, String userToken) {
        if (TextUtils.isEmpty(url)) return url;
        return url + (url.contains("?") ? "&" : "?") + "UserToken=" + (userToken == null ? "" : userToken);
    }

    public static String orderUrl(String userToken) {
        return buildUrl(h5Host() + "order/list.html", userToken);
    }

    public static String addressUrl(String userToken) {
        return buildUrl(h5Host() + "address/list.html", userToken);
    }

    /**
     * Without a query, so callers append "?UserToken=".
     */
    public static String getMemberCenterUrl() {
        return h5Host() + "member/center.html";
    }

    public static String getMemberPayUrl() {
        return h5Host() + "member/pay.html";
    }

    public static String buyVipUrl() {
        return getMemberPayUrl();
    }

    /**
     * The record list of the signed-in user's whole family.
     */
    public static String medicalRecordUrl(Context context) {
        return MedicRecordUrls.getRecordListUrl(context, UserInfoHelper.getUuid(context), true);
    }

    /**
     * One record of a patient, as a summary card links to it.
     */
    public static String buildMedicRecordUrl(long patientUuid, long medicRecordId) {
        String host = SdkSettings.isDevMode() ? "https://test.records.example/patient_web/#/"
                : "https://sec.records.example/patient_web/#/";
        return host + "record_detail?updateUuid=" + patientUuid + "&followTime=" + medicRecordId;
    }
}
