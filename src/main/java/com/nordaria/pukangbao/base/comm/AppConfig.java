/*
 * Process-wide static configuration values, mostly plain mutable fields. The client id is the only
 * one with logic: the getter returns the in-memory value, or reads the "clientId" preference when
 * StringUtil.isNull reports the field empty.
 */
package com.nordaria.pukangbao.base.comm;

import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.StringUtil;

public class AppConfig {
    public static boolean DEBUG;
    public static String APPLICATION_ID = "";
    public static int VERSION_CODE = 1;
    public static String VERSION_NAME = "1.0.0";
    private static String CLIENT_ID = "";
    public static String AUTHORITIES;
    public static final String WX_APPID = "WX_APPID_PLACEHOLDER";
    public static String CLOUD_SERVICE_CHATID = "";
    public static String CLOUD_SERVICE_ACCOUNTID = "";
    public static String HHM_PID = "";
    public static String SECRET_KEY = "";
    public static String BUGLY_APP_ID = "";

    public static String getClientId() {
        if (StringUtil.isNull(CLIENT_ID)) {
            // The value read here is not stored back into CLIENT_ID, so every call re-reads the
            // preference until setClientId supplies a value.
            return (String) SpUtil.getParam(CoreUtil.getApp(), "clientId", "");
        }
        return CLIENT_ID;
    }

    public static void setClientId(String clientId) {
        // A null argument is stored as an empty string, so the field itself never holds null.
        AppConfig.CLIENT_ID = clientId == null ? "" : clientId;
    }
}
