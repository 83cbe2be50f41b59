/*
 * Source backed directly by an Activity. The activity itself is the context, and requests go
 * through the PermissionFragment that Source.getPermissionsFragment finds or attaches to it.
 */
package com.nordaria.permission.source;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public class ActivitySource extends Source {

    private final Activity context;

    public ActivitySource(Activity context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startPermission(String requestCode, String... permissions) {
        getPermissionsFragment(context).requestPermissions(permissions, requestCode);
    }
}
