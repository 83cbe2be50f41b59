/*
 * Checks and requests the camera, microphone and external-storage permissions through the androidx
 * compat helpers. The ask methods only start the system request; the user's answer comes back to
 * the Activity's permission-result callback under that method's code.
 */
package com.galmenix.android.sdk.module.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions of the video screens. The request codes tell the results apart: 10000 for
 * camera and microphone, 10001 for reading and 10002 for reading and writing the photo storage.
 */
public final class PermissionUtils {
    /**
     * Shared by the check and the request, so both always cover the same two permissions.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private PermissionUtils() {
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Camera and microphone, which a video call needs.
     */
    public static boolean havePermission(Context context) {
        for (String permission : CALL_PERMISSIONS) {
            // Stops at the first permission not granted, so the result is true only when camera
            // and microphone are both granted.
            if (!granted(context, permission)) return false;
        }
        return true;
    }

    public static boolean haveReadSdcard(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean haveWriteSdCard(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void askForPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, CALL_PERMISSIONS, 10000);
    }

    public static void askReadForPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
    }

    public static void askMediaPermissions(Activity activity) {
        // Both storage permissions go in one request, and their results come back together under
        // code 10002.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10002);
    }
}
