/*
 * Lazily created singleton wrapping a SecruityInfo that decrypts server responses and encrypts
 * outgoing strings. init sets it up from a context. Otherwise each method builds it from
 * RequestQueueHolder.appContext, which exists only after the request queue was created.
 */
package com.galmenix.android.sdk.base.net;

import android.content.Context;
import android.util.Log;

import com.netease.mobsecurity.interfacejni.SecruityInfo;

/**
 * 加密相关
 */

public class SecurityHelper {
    private static SecurityHelper instance;
    private SecruityInfo securityInfo;

    public static SecurityHelper getInstance() {
        synchronized (SecurityHelper.class) {
            if (instance == null) {
                instance = new SecurityHelper();
            }
            return instance;
        }

    }

    public void init(Context context) {

        securityInfo = new SecruityInfo(context);
    }

    /**
     * Returns null for null or empty input, and an empty string when no context is available;
     * HHGsonRequest keeps the undecrypted text in both cases.
     */
    public String decryptString(String encryptedResponseString) {
        if (encryptedResponseString == null || encryptedResponseString.isEmpty()) {
            return null;
        }
        if (securityInfo == null) {
            Log.e("HHSecurityInfo", "mInfo 是空的============");
            if (RequestQueueHolder.appContext == null) {
                return "";
            }
            securityInfo = new SecruityInfo(RequestQueueHolder.appContext);
        }

        return securityInfo.decryptStringFromServer(encryptedResponseString);
    }

    /**
     * Unlike decryptString, empty input yields an empty string rather than null.
     */
    public String encryptString(String requstString) {
        if (requstString == null || requstString.isEmpty()) {
            return "";
        }

        if (securityInfo == null) {
            Log.e("HHSecurityInfo", "mInfo 是空的============");
            if (RequestQueueHolder.appContext == null) {
                return "";
            }
            securityInfo = new SecruityInfo(RequestQueueHolder.appContext);
        }

        return securityInfo.encryptStringToServer(requstString);
    }
}
