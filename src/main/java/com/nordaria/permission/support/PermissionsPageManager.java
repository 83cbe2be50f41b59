/*
 * Builds a settings intent for the running Android version and starts it for a result: per-app
 * notification and unknown-sources pages on O and later, the app details page before that.
 */
package com.nordaria.permission.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings pages for rights that no runtime dialog grants; the page's result
 * comes back to the activity's onActivityResult with the given request code.
 */
public final class PermissionsPageManager {

    private PermissionsPageManager() {
    }

    /**
     * 应用的通知设置页
     */
    public static void startNotificationPage(Activity activity, int requestCode) {
        Intent intent;
        // Android O and later have a per-app notification page keyed by EXTRA_APP_PACKAGE; older
        // versions fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetails(activity);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 允许安装未知应用的设置页
     */
    public static void startInstallPage(Activity activity, int requestCode) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The page takes the app as a uri whose scheme is PermissionsPage.PACK_TAG and whose
            // scheme-specific part is the package name.
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.fromParts(PermissionsPage.PACK_TAG, activity.getPackageName(), null));
        } else {
            intent = appDetails(activity);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shared fallback of both pages below O, naming this app in the same uri form.
     */
    private static Intent appDetails(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(PermissionsPage.PACK_TAG, activity.getPackageName(), null));
    }
}
