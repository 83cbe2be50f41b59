/*
 * Holds arrays of permissions asked for together; the private constructor keeps it from being
 * instantiated.
 */
package com.nordaria.permission;

import android.Manifest;

/**
 * Permission groups requested together.
 */
public final class PermissionConstants {

    /**
     * 定位权限
     */
    public static final String[] GROUP_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionConstants() {
    }
}
