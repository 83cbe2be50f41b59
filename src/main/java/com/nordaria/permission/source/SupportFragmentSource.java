/*
 * Source backed by an AndroidX Fragment. Its activity supplies the context and hosts the
 * PermissionFragment. Source attaches that fragment through the activity's platform
 * FragmentManager, not through the fragment's own child manager.
 */
package com.nordaria.permission.source;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragmentSource extends Source {

    private final Fragment context;

    public SupportFragmentSource(Fragment context) {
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
