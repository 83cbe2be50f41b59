/*
 * Helpers shared by the SDK's web pages: permission checks, toasts, fixed file locations under the
 * app's external files directory, camera and video capture intents, and building the
 * customer-service chat address. getPhotoPicturePath and getPhotoIntent work as a pair. The
 * capture intent is built for that path, and the activity's result handler reads the picture back
 * from the same path.
 */
package com.sdk.xmwebviewsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.nordaria.pukangbao.AppBootstrap;
import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack;

import java.io.File;
import java.util.Map;

public class CommonUtils {
    /**
     * 在线客服聊天页
     */
    private static final String CLOUD_URL = "http://im.example/open_platform/chat";

    /**
     * True only when this one permission is granted.
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 其中任一权限已授予即可（如精确或粗略定位都能取到位置）
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // The loop returns on the first granted permission; an empty array grants nothing and
        // yields false.
        for (String permission : permissions) {
            if (checkPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 录音文件目录
     */
    public static String getAudioDir(Context context) {
        // Resolves to <external files dir>/xmaudio; the directory itself is not created here, and
        // RecorderManager.prepareAudio creates it when a recording starts.
        return new File(context.getExternalFilesDir(null), "xmaudio").getAbsolutePath();
    }

    /**
     * 拍照保存路径；每次相同，拍照返回后按此路径取图
     */
    public static String getPhotoPicturePath(Context context) {
        // Every capture uses the same file name, so a new photo replaces the previous one.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "xmweb_photo.jpg").getAbsolutePath();
    }

    /**
     * 拍照并保存到 path；7.0 起经应用的 FileProvider（包名.fileprovider）交给相机
     */
    public static Intent getPhotoIntent(Context context, String path) {
        File file = new File(path);
        // The parent directory is created so the camera can write there. The old file is deleted
        // first so that a leftover image from an earlier capture does not stay at the path.
        file.getParentFile().mkdirs();
        file.delete();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags let the camera app read and write the content Uri it was given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 录像，结果 Intent 的 data 为视频地址
     */
    public static Intent getVideoIntent(Context context) {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * 拼出聊天页地址：商户号、账号、名称及访客参数 map 作为查询参数
     */
    public static void initCloudUrl(int merchantNo, String loginId, String userName, Map<String, String> map,
                                    HttpResponseCallBack<String> callBack) {
        // A missing account or name is reported through the callback rather than thrown, and no
        // address is built.
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(userName)) {
            callBack.onFailUre("缺少客服账号");
            return;
        }
        // The base address goes through AppBootstrap.onServer before the parameters are added.
        // appendQueryParameter encodes each value, e.g. merchantNo 12 with loginId "a b" gives
        // ?merchantNo=12&loginId=a%20b&userName=...
        Uri.Builder builder = Uri.parse(AppBootstrap.onServer(CLOUD_URL)).buildUpon()
                .appendQueryParameter("merchantNo", String.valueOf(merchantNo))
                .appendQueryParameter("loginId", loginId)
                .appendQueryParameter("userName", userName);
        // Visitor parameters follow in the map's iteration order; a null map throws
        // NullPointerException here.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        callBack.onSuccess(builder.build().toString());
    }
}
