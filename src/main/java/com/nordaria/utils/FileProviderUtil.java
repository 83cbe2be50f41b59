/*
 * Builds file Uris and fills an Intent's data and type so other apps can open a file. On API 24
 * (N) and later it goes through FileProvider with an authority derived from the package name, and
 * adds a read grant, plus a write grant when asked. Below that level it uses a raw file Uri with
 * no grant flags. The authority must match a FileProvider declared for this package in the
 * manifest, or getUriForFile throws.
 */
package com.nordaria.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件Uri及Intent数据设置工具
 */
public class FileProviderUtil {

    /**
     * Computed when the class is first loaded, so CoreUtil.getApp() must already return the
     * application by then.
     */
    private static final String AUTHORITIES = CoreUtil.getApp().getPackageName() + ".fileprovider";

    public static Uri getFileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, AUTHORITIES, file) : Uri.fromFile(file);
    }

    /**
     * Read-only variant: writeAble is always false here.
     */
    public static Intent setIntentDataAndType(Context context, Intent intent, String type, File file) {
        return setIntentDataAndType(context, intent, type, file, false);
    }

    private static Intent setIntentDataAndType(Context context,
                                              Intent intent,
                                              String type,
                                              File file,
                                              boolean writeAble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(context, AUTHORITIES, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        return intent;
    }

    /**
     * Uses the application context from CoreUtil in place of a caller-supplied context.
     */
    public static Intent setIntentDataAndType(Intent intent, String type, File file, boolean writeAble) {
        return setIntentDataAndType(CoreUtil.getApp(), intent, type, file, writeAble);
    }
}
