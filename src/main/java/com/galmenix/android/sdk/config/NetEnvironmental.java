package com.galmenix.android.sdk.config;

/**
 * Which server environment the SDK talks to.
 */
public final class NetEnvironmental {
    private NetEnvironmental() {
    }

    /**
     * True in the development environment (HHSDKOptions.dev), where the test hosts are used.
     */
    public static boolean isTest() {
        return SdkConfig.devMode;
    }
}
