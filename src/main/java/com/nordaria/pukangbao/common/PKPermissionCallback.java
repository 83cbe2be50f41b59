package com.nordaria.pukangbao.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ToastUtil;

import java.util.List;

/**
 * The app's permission callback: callers handle the grant, and a denial is told to the user here.
 * When a permission was denied for good (the system no longer asks), the user is offered the
 * app's settings page, the only place left to grant it.
 */
public abstract class PKPermissionCallback implements PermissionCallback {
    private final Context context;

    public PKPermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onDenied(List<String> denied, List<String> never) {
        if (ListUtil.isNotEmpty(never)) {
            DialogUtil.showDoublePKDialog(context, "权限申请", "所需权限已被禁止，请在设置中开启后再使用该功能", "", "去设置", "取消",
                    (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)), null);
        } else {
            ToastUtil.show("权限被拒绝，无法使用该功能");
        }
    }
}
