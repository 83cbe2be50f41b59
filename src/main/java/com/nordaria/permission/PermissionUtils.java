/*
 * Static checks of the app's permission state, read through CoreUtil.getApp() unless a Context is
 * passed. InnerPermission uses the denied-list methods both before a request and after the system
 * dialog returns. hasAlwaysDeniedPermission takes an Activity because the rationale check is made
 * against one.
 */
package com.nordaria.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.nordaria.utils.CoreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限判断等工具类
 */
public final class PermissionUtils {
    /**
     * Converts the list to an array and delegates; null or empty input gives a new empty list,
     * never null.
     */
    public static List<String> getDeniedPermissions(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return new ArrayList<>();
        }
        return getDeniedPermissions(permissions.toArray(new String[0]));
    }

    /**
     * 获取拒绝权限集合
     */
    public static List<String> getDeniedPermissions(String... permissions) {
        // Input order is kept and each occurrence is tested separately, e.g. [CAMERA, CAMERA] with
        // CAMERA denied returns two entries.
        List<String> deniedPermission = new ArrayList<>(1);
        if (permissions == null || permissions.length <= 0) {
            return deniedPermission;
        }

        for (String permission : permissions) {
            if (!isGranted(permission)) {
                deniedPermission.add(permission);
            }
        }
        return deniedPermission;
    }

    private static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(CoreUtil.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断权限集合
     *
     * @return true-表示均已授权 false-表示未授权
     */
    public static boolean isGrantedPermissions(@NonNull String... permissions) {
        // Below API 23 runtime permissions are granted at install time, so the loop is skipped and
        // true is returned; an empty array also yields true.
        if (!isOverMarshmallow()) return true;

        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int getTargetSdkVersion(Context context) {
        // A null Context falls back to the application, whose ApplicationInfo carries the app's
        // target SDK.
        if (context == null) {
            context = CoreUtil.getApp();
        }
        return context.getApplicationInfo().targetSdkVersion;
    }


    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        if (deniedPermissions == null || deniedPermissions.size() == 0) {
            return false;
        }

        for (String deniedPermission : deniedPermissions) {
            // shouldShowRequestPermissionRationale is false both for a permission never asked for
            // and for one denied with "don't ask again", so a true result means a permanent denial
            // only when called after a request was refused.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission)) {
                return true;
            }
        }
        return false;
    }
}
