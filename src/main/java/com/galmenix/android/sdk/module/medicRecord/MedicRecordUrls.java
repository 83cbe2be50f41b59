/*
 * Builds web page URLs for the record detail and record list pages, with the host chosen by
 * SdkSettings.isDevMode(). The parameters are encoded by ParamEncoder and then passed through
 * SecurityCipher.getWBEncryptString before becoming the key query value. When a required argument
 * is empty, an error text is returned in place of a URL, so callers must check the result.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.utils.ParamEncoder;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.config.SdkSettings;
import com.netease.mobsecurity.interfacejni.SecurityCipher;

public final class MedicRecordUrls {
    private static String getBaseUrl() {
        return SdkSettings.isDevMode()?"https://test.records.example/patient_web/#/":"https://sec.records.example/patient_web/#/";
    }

    public static String getRecordDetailUrl(Context context, String uuid, String medicId) {
        if (TextUtils.isEmpty(uuid)) {
            return "error: token is null";
        }

        if (TextUtils.isEmpty(medicId)) {
            return "error:medicId is null";
        }

        String encode = ParamEncoder.encode(MapUtils.of("updateUuid", uuid));
        SecurityCipher cipher = new SecurityCipher(context);
        encode = cipher.getWBEncryptString(encode);
        // Only the updateUuid map is encrypted; medicId is appended as followTime in plain form.
        return getBaseUrl() + "record_detail?key=" + encode + "&followTime=" + medicId;
    }

    public static String getRecordListUrl(Context context, String uuid, Boolean isFamilyMember) {
        if (TextUtils.isEmpty(uuid)) {
            return "error: token is null";
        }

        String encode = null;
        // isFamilyMember is unboxed here, so a null value throws NullPointerException; true adds
        // memberType all to the encoded map.
        if(isFamilyMember) {
            encode = ParamEncoder.encode(MapUtils.of("updateUuid", uuid, "memberType", "all"));
        }else {
            encode = ParamEncoder.encode(MapUtils.of("updateUuid", uuid));
        }

        SecurityCipher cipher = new SecurityCipher(context);
        encode = cipher.getWBEncryptString(encode);
        return getBaseUrl() + "record_list?key=" + encode;
    }
}
