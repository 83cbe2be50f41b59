/*
 * Shared constants: hotline and complaint phone numbers, broadcast action strings, and the
 * login-timeout code with its user-facing message.
 */
package com.nordaria.pukangbao.base.comm;

/**
 * 系统常用常量
 */
public class Constants {

    /*服务热线*/
    public static final String SERVICE_PHONE = "400-000-0000";
    /*投诉监督电话*/
    public static final String SUPERVISORY_PHONE_YINGDA1 = "031100000001";
    /*投诉监督电话*/
    public static final String SUPERVISORY_PHONE_YINGDA2 = "031100000002";


    /***** BroadcastReceiver *****/
    public static final String INSTALL_BROADCAST = "com.nordaria.pukangbao.broadcast_version_install";
    /**
     * Receivers match broadcast actions by exact string, so senders and receivers should both
     * refer to these constants rather than repeating the literals.
     */
    public static final String VERSION_UPDATE_BROADCAST = "com.nordaria.pukangbao.broadcast_update_timeout";
    public static final String LOGIN_TIMEOUT_BROADCAST = "com.nordaria.pukangbao.broadcast_login_timeout";

    /***** code *****/
    public static final int CODE_LOGIN_TIMEOUT = 1;

    /***** message *****/
    public static final String MSG_LOGIN_TIMEOUT = "账号身份已过期，请重新登录。";

}
