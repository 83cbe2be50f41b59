/*
 * Shows a single upgrade dialog when a local update broadcast arrives while the owner is at least
 * started; the dialog's button starts the download progress dialog. ON_START registers the inner
 * receiver and ON_STOP unregisters it. The dialog is created once and reused, so repeated
 * broadcasts show it at most once at a time.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordaria.pukangbao.base.update.DownloadProgressDialog;
import com.nordaria.pukangbao.base.util.DialogUtil;

public class VersionUpdateBroadcast implements LifecycleObserver {

    private final Activity context;

    /**
     * Its current state is checked on every broadcast, so the dialog appears only in STARTED or
     * RESUMED.
     */
    private final LifecycleOwner owner;

    private InnerReceiver receiver;

    private AlertDialog dialog;

    public VersionUpdateBroadcast(Activity context, LifecycleOwner owner) {
        this.context = context;
        this.receiver = new InnerReceiver();
        this.owner = owner;
    }


    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUpdateDialog();
        }
    }


    private void showUpdateDialog() {
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (dialog == null) {
            // Created on the first broadcast that passes the state check, then kept for the life
            // of this observer.
            dialog = DialogUtil.showSingleErrorDialog(context, "您的普康宝需升级方可正常使用", "", "立即升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadProgressDialog.start(context);
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public BroadcastReceiver register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nordaria.pukangbao.broadcast_update_timeout");
        // Registers again on every start; the matching ON_STOP unregister keeps at most one
        // registration active.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        return receiver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void unregister() {
        if (context != null && receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

}
