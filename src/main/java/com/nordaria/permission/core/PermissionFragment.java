/*
 * Framework Fragment counterpart to PermissionActivity. requestPermissions(String[], String)
 * stores the registry key and opens the system dialog. The result then notifies the request
 * registered under that key.
 */
package com.nordaria.permission.core;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;

import androidx.annotation.NonNull;

import com.nordaria.permission.PermissionManager;

public class PermissionFragment extends Fragment {
    public static final int DEFAULT_PERMISSIONS_CODE = 0X0259;
    private String mKey;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    /**
     * TargetApi marks that the framework Fragment.requestPermissions call exists only from API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, String tag) {
        mKey = tag;
        requestPermissions(permissions, DEFAULT_PERMISSIONS_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant array are ignored; a null key or a removed entry makes this a
        // no-op.
        IPermission innerPermission = PermissionManager.getValue(mKey);
        if (innerPermission != null) {
            innerPermission.onRequestPermissionsResult();
        }
    }
}
