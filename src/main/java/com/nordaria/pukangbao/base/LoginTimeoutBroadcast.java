/*
 * Listens, while the host activity is started, for a local login-timeout broadcast and answers it
 * with one reusable expiry dialog. The dialog's button clears the saved login flag and opens the
 * home activity with a login request. As a lifecycle observer, ON_START registers the inner
 * receiver and sets the registered flag, ON_STOP unregisters it and clears the flag, and
 * ON_DESTROY dismisses the dialog. The flag gates the dialog, so a broadcast handled after stop
 * shows nothing.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.base.widget.PKCommonDialog;

/**
 * 登录过期广播接收
 */

public class LoginTimeoutBroadcast implements LifecycleObserver {

    private static final String TAG = "LoginTimeoutBroadcast";

    /**
     * Host activity, used for the broadcast manager, the dialog and the navigation intent.
     */
    private final Activity context;

    private InnerReceiver receiver;

    /**
     * Built lazily on the first broadcast and reused afterwards, so repeated timeouts never stack
     * dialogs.
     */
    private PKCommonDialog dialog;

    private boolean registered;

    public LoginTimeoutBroadcast(Activity context) {
        this.context = context;
        this.receiver = new InnerReceiver();
    }

    //登录过期，再次登录
    private void gotoHomeActivity() {
        // The host is compared by its fully qualified class name, so the login screen does not
        // redirect away from itself.
        if (context == null || "com.nordaria.pukangbao.login.LoginActivity".equals(context.getClass().getName())) {
            return;
        }
        // The stored login flag is cleared before navigating, so screens reading it afterwards
        // treat the user as logged out.
        SpUtil.setParam(context, "isLogin", false);
        Intent intent = new Intent();
        intent.setClassName(AppConfig.APPLICATION_ID, "com.nordaria.pukangbao.home.HomeActivity");
        intent.putExtra("gotoLogin", true);
        context.startActivity(intent);
    }

    private void showLogoutDialog() {
        // True only between ON_START and ON_STOP, so a broadcast reaching a stopped activity is
        // ignored.
        if (!registered) {
            return;
        }
        if (dialog == null) {
            dialog = DialogUtil.showSinglePKDialog(context, "身份过期", "账号身份已过期，请重新登录。", "", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    gotoHomeActivity();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public BroadcastReceiver register() {
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.nordaria.pukangbao.broadcast_login_timeout");
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }
        registered = true;
        return receiver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void unregister() {
        // Skips unregistering when ON_STOP arrives without a matching registration.
        if (registered && context != null && receiver != null) {
            LocalBroadcastManager
                    .getInstance(context)
                    .unregisterReceiver(receiver);
        }
        registered = false;
    }

    private class InnerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            showLogoutDialog();
        }
    }
}
