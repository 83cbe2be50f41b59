/*
 * Builds and launches APK install intents that point at FileProviderUtil content URIs, and opens a
 * fixed web page for the app. installApk first asks PKPermission for the install permission and
 * builds and starts the intent only in its success callback. getInstallApkIntent builds the same
 * intent without starting it or asking for permission. Failures are logged and reported by toast
 * rather than thrown.
 */
package com.nordaria.pukangbao.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.nordaria.permission.PKPermission;
import com.nordaria.permission.listener.Action;
import com.nordaria.utils.FileProviderUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;

public class IntentUtils {
    private static final String TAG = "IntentUtils";

    /**
     * 获取系统安装Intent
     *
     * @param context 上下文
     * @param file    文件
     */
    public static Intent getInstallApkIntent(Context context, File file) {
        // On any failure an empty Intent with no action or data is returned, so callers should
        // check it before starting it.
        Intent intent;
        try {
            Uri uri = FileProviderUtil.getFileUri(context, file);
            intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-activity context start the installer; the read grant lets it
            // open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage(), e);
            intent = new Intent();
        }
        return intent;
    }

    public static void installApk(Context context, String apkPath) {
        // A null or empty path is ignored and nothing is requested.
        if (StringUtil.isNotNull(apkPath)) {
            installApk(context, new File(apkPath));
        }
    }

    /**
     * 安装
     *
     * @param context 上下文
     * @param apkFile apk文件
     */
    public static void installApk(final Context context, final File apkFile) {
        // The install intent is built only after PKPermission reports success; denial only shows a
        // toast.
        PKPermission.withOp(context)
                .install()
                .listener(new Action<Void>() {
                    @Override
                    public void onDenied(@Nullable Void data) {
                        ToastUtil.show("安装需要允许安装应用权限，请打开！");
                    }

                    @Override
                    public void onSuccess(@Nullable Void data) {
                        try {
                            Uri fileUri = FileProviderUtil.getFileUri(context, apkFile);
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                            context.startActivity(installIntent);
                        } catch (Exception e) {
                            // Any failure building or starting the intent shows a toast suggesting
                            // uninstalling and reinstalling from a store, and is logged.
                            ToastUtil.show(context, "APK安装失败，您可选择卸载后从市场安装。");
                            PKLogUtil.e(TAG, e.getMessage(), e);
                        }
                    }
                }).request();
    }

    /***
     * 跳转到360应用商店的下载页面
     */
    public static void launchAppDetail1(Context context) {
        // Opens a fixed web page through ACTION_VIEW; if nothing can handle it, the exception is
        // caught and a toast asks the user to search a store instead.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse("http://m.app.so.com/detail/index?pname=com.nordaria.pukangbao&id=3502587");
            intent.setData(url);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("请到手机应用商店搜索示例应用下载！");
            e.printStackTrace();
        }
    }
}
