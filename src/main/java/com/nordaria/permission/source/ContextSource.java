package com.nordaria.permission.source;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.permission.core.PermissionActivity;

/**
 * A context with no activity of its own: the request runs in the transparent PermissionActivity.
 */
public class ContextSource extends Source {

    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startPermission(String requestCode, String... permissions) {
        // The application context cannot start an activity without a new task, which
        // PermissionActivity.start adds when it is given no context.
        PermissionActivity.start(context instanceof Application ? null : context, permissions, requestCode);
    }
}
