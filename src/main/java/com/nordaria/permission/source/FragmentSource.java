/*
 * Source backed by a platform android.app.Fragment. Its activity both supplies the context and
 * hosts the PermissionFragment. Before the fragment is attached, getActivity returns null, so
 * getContext yields null.
 */
package com.nordaria.permission.source;

import android.app.Fragment;
import android.content.Context;

import androidx.annotation.Nullable;

public class FragmentSource extends Source {

    private final Fragment context;

    public FragmentSource(Fragment context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Context getContext() {
        return context.getActivity();
    }

    @Override
    public void startPermission(String requestCode, String... permissions) {
        getPermissionsFragment(context.getActivity()).requestPermissions(permissions, requestCode);
    }
}
