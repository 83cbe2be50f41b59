/*
 * Accepts any non-null RouteMeta; a null one is logged with the module name as tag and rejected
 * with false.
 */
package com.nordaria.pukangbao.router.validator;

import android.util.Log;

import com.nordaria.pukangbao.router.RouteMeta;

public class RouteValidator {

    public static boolean validate(String moduleName, RouteMeta meta) {
        if (meta == null) {
            Log.e(moduleName, "RouteMeta is null");
            return false;
        } else {
            return true;
        }
    }

}
