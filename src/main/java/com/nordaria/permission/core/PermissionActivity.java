/*
 * Screen that performs one operation chosen by the EXTRA_OPERATION extra: a runtime permission
 * dialog, the notification settings page or the install settings page. The static starters pack
 * the registry key and the operation into an Intent. onCreate reads them, keeps the key in mKey
 * and launches the work. When the result comes back, from the dialog or from a settings page,
 * callback() looks the key up in PermissionManager and tells that object to re-evaluate. The
 * activity then finishes, so each instance serves one request.
 */
package com.nordaria.permission.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nordaria.permission.PermissionManager;
import com.nordaria.permission.support.PermissionsPageManager;
import com.nordaria.utils.CoreUtil;

/**
 * 透明Activity用来申请权限
 */
public class PermissionActivity extends AppCompatActivity {

    public final static String EXTRA_CODE = "permission_code";
    public final static String EXTRA_PERMISSION = "permission_permission";
    private final static String EXTRA_OPERATION = "KEY_OPERATION";
    public static final int DEFAULT_PERMISSIONS_CODE = 0X01F5;
    private static final int DEFAULT_INSTALL_REQUEST_CODE = 0X0170;
    private static final int DEFAULT_NOTIFICATION_REQUEST_CODE = 0X0172;

    private static final int VALUE_OPERATION_PERMISSION = 0X01;
    private static final int VALUE_OPERATION_SETTING = 0X02;
    private static final int VALUE_OPERATION_OVERLAY = 0X03;
    private static final int VALUE_OPERATION_INSTALL = 0X04;
    private static final int VALUE_OPERATION_WRITE_SETTINGS = 0X05;
    private static final int VALUE_OPERATION_NOTIFICATION = 0X06;

    /**
     * Registry key of the waiting request.
     */
    private String mKey;

    public static void install(Context context, String tag) {
        if (context == null) {
            context = CoreUtil.getApp();
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_CODE, tag);
        intent.putExtra(EXTRA_OPERATION, VALUE_OPERATION_INSTALL);
        // Every install intent carries FLAG_ACTIVITY_NEW_TASK, so it can be started from any
        // Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public static void notification(Context context, String tag) {
        if (context == null) {
            context = CoreUtil.getApp();
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_CODE, tag);
        intent.putExtra(EXTRA_OPERATION, VALUE_OPERATION_NOTIFICATION);

        // An Application context has no task of its own, so NEW_TASK is added; an Activity context
        // launches the screen into its own task.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public static void start(Context context, String[] permissionList, String tag) {
        // The Intent is built against the app context whatever the argument is; a null context
        // means launching through the application, which needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(CoreUtil.getApp(), PermissionActivity.class);
        intent.putExtra(EXTRA_CODE, tag);
        intent.putExtra(EXTRA_PERMISSION, permissionList);
        intent.putExtra(EXTRA_OPERATION, VALUE_OPERATION_PERMISSION);
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CoreUtil.getApp().startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // requestCode, resultCode and data are not inspected, so returning from a settings page by
        // any route leads to the same re-evaluation by the registered object.
        super.onActivityResult(requestCode, resultCode, data);
        callback();
        finish();
    }

    private void callback() {
        // A missing or empty key, or an entry already removed or lost with the process, yields
        // null and no one is notified.
        IPermission innerPermission = PermissionManager.getValue(mKey);
        if (innerPermission != null) {
            innerPermission.onRequestPermissionsResult();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }

        // Zero, the default for a missing extra, matches no operation and falls through to
        // finish().
        int operation = intent.getIntExtra(EXTRA_OPERATION, 0);

        if (operation == VALUE_OPERATION_PERMISSION) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSION);
            mKey = intent.getStringExtra(EXTRA_CODE);
            // A null or empty permission list skips the dialog and drops to finish() without
            // calling back.
            if (permissions != null && permissions.length != 0) {
                ActivityCompat.requestPermissions(this, permissions, DEFAULT_PERMISSIONS_CODE);
                return;
            }
        } else if (operation == VALUE_OPERATION_NOTIFICATION) {
            mKey = intent.getStringExtra(EXTRA_CODE);
            // Returning keeps the activity open until onActivityResult delivers the settings
            // page's result.
            PermissionsPageManager.startNotificationPage(this, DEFAULT_NOTIFICATION_REQUEST_CODE);
            return;
        } else if (operation == VALUE_OPERATION_INSTALL) {
            mKey = intent.getStringExtra(EXTRA_CODE);
            PermissionsPageManager.startInstallPage(this, DEFAULT_INSTALL_REQUEST_CODE);
            return;
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        // The grant array is not read; the registered object's own recheck decides the outcome,
        // and finishing afterwards closes this screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        callback();
        finish();
    }
}
