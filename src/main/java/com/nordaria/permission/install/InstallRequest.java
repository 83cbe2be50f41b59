package com.nordaria.permission.install;

import android.content.Context;
import android.os.Build;

import com.nordaria.permission.PermissionManager;
import com.nordaria.permission.core.IPermission;
import com.nordaria.permission.core.PermissionActivity;
import com.nordaria.permission.listener.Action;
import com.nordaria.permission.source.Source;
import com.nordaria.utils.CoreUtil;

/**
 * Asks for the right to install packages (Android O and later); below O it is always held.
 */
public class InstallRequest implements IPermission {

    private Source mSource;

    private Action<Void> mListener;

    public InstallRequest(Source source) {
        mSource = source;
    }

    public InstallRequest listener(Action<Void> listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Succeeds at once when installs are allowed; otherwise the settings page opens and the answer
     * comes back through onRequestPermissionsResult.
     */
    public void request() {
        if (canInstall()) {
            onSuccess();
        } else {
            PermissionManager.put(this);
            PermissionActivity.install(mSource.getContext(), PermissionManager.getKey(this));
        }
    }

    private boolean canInstall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        Context context = mSource.getContext() == null ? CoreUtil.getApp() : mSource.getContext();
        return context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public void onRequestPermissionsResult() {
        PermissionManager.remove(this);
        if (canInstall()) {
            onSuccess();
        } else {
            onFail();
        }
    }

    private void onFail() {
        if (mListener != null)
            mListener.onDenied(null);
    }

    private void onSuccess() {
        if (mListener != null)
            mListener.onSuccess(null);
    }
}
