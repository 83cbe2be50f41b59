/*
 * Checks whether notifications are enabled for the source's context and reports the outcome to an
 * optional Action listener. When they are off and a Rationale is set, the rationale is shown with
 * this object as its executor. executeRationale then registers the request with PermissionManager
 * and opens PermissionActivity, which later calls onRequestPermissionsResult to recheck and
 * report. Without a rationale, a disabled state fails at once.
 */
package com.nordaria.permission.notify;

import com.nordaria.permission.PermissionManager;
import com.nordaria.permission.PermissionUtils;
import com.nordaria.permission.core.IPermission;
import com.nordaria.permission.core.PermissionActivity;
import com.nordaria.permission.listener.Action;
import com.nordaria.permission.listener.Rationale;
import com.nordaria.permission.source.Source;

public class NotificationRequest implements Rationale.RequestExecutor, IPermission {

    private Source mSource;

    private Action<Void> mListener;

    private Rationale<Void> mRationale;

    public NotificationRequest(Source source) {
        mSource = source;
    }

    public NotificationRequest listener(Action<Void> listener) {
        this.mListener = listener;
        return this;
    }

    public NotificationRequest rationale(Rationale<Void> rationale) {
        this.mRationale = rationale;
        return this;
    }

    public void request() {
        if (!PermissionUtils.isNotificationEnable(mSource.getContext())) {
            if (mRationale != null) {
                mRationale.rationale(mSource.getContext(), null, this);
            } else {
                onFail();
            }
        } else {
            onSuccess();
        }
    }

    /**
     * Both outcomes pass null because the Action is typed Void; with no listener set, the result
     * is dropped.
     */
    private void onFail() {
        if (mListener != null)
            mListener.onDenied(null);
    }

    private void onSuccess() {
        if (mListener != null)
            mListener.onSuccess(null);
    }

    @Override
    public void executeRationale() {
        // Hands off to PermissionActivity; the answer comes back through onRequestPermissionsResult.
        PermissionManager.put(this);
        PermissionActivity.notification(mSource.getContext(), PermissionManager.getKey(this));
    }

    @Override
    public void onRequestPermissionsResult() {
        // Removed before reporting, so the entry registered in executeRationale does not outlive
        // the round trip; the outcome is read from the current setting.
        PermissionManager.remove(this);
        if (PermissionUtils.isNotificationEnable(mSource.getContext())) {
            onSuccess();
        } else {
            onFail();
        }
    }

    /**
     * Dismissing the rationale counts as a denial.
     */
    @Override
    public void cancelRationale() {
        onFail();
    }
}
