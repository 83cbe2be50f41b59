/*
 * Installs a downloaded APK through a broadcast: getIntent builds an explicit broadcast carrying
 * the file path, and onReceive reads that path back and passes the file to IntentUtils.installApk.
 */
package com.nordaria.pukangbao.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.nordaria.pukangbao.base.util.IntentUtils;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

import java.io.File;

public class InstallBroadcast extends BroadcastReceiver {

    public static Intent getIntent(Context context, String apkFilePath) {
        Intent intent = new Intent("com.nordaria.pukangbao.broadcast_version_install");
        // The explicit component makes the broadcast reach only this receiver class.
        ComponentName componentName = new ComponentName(context, InstallBroadcast.class);
        intent.setComponent(componentName);
        intent.putExtra("apkFilePath", apkFilePath);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PKLogUtil.d("InstallBroadcast", "onReceive----");
        // A null intent becomes an empty path instead of being dereferenced.
        String apkFilePath = intent != null ? intent.getStringExtra("apkFilePath") : "";
        if (StringUtil.isNull(apkFilePath)) {
            PKLogUtil.e("InstallBroadcast", "接收到的文件路径是空的");
            return;
        }
        // Uses the context from CoreUtil.getApp() rather than the context passed to onReceive.
        IntentUtils.installApk(CoreUtil.getApp(), new File(apkFilePath));
    }
}
