package com.nordaria.pukangbao.util;

import android.graphics.Bitmap;

import com.nordaria.pukangbao.base.update.DownloadApkTask;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files the app writes itself: images by name in the app's "images" folder, text files, the
 * downloaded APK.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /** The path of the image named name in the app's images folder (created when missing). */
    public static String getImagePath(String name) {
        File dir = new File(CoreUtil.getApp().getFilesDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }

    public static File getImageFile(String name) {
        return new File(getImagePath(name));
    }

    public static boolean saveBitmap(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, name, 0);
    }

    /**
     * Writes bitmap as the image named name: PNG for a ".png" name, JPEG otherwise. With maxKb
     * above 0 a larger result is written as JPEG of falling quality until it fits (or quality 10).
     */
    public static boolean saveBitmap(Bitmap bitmap, String name, int maxKb) {
        boolean png = name.toLowerCase().endsWith(".png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        for (int quality = 90; maxKb > 0 && out.size() > maxKb * 1024 && quality >= 10; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(getImagePath(name))) {
            out.writeTo(fos);
            return true;
        } catch (IOException e) {
            PKLogUtil.e(TAG, "保存图片失败：" + e);
            return false;
        }
    }

    public static void stringToFile(String text, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            PKLogUtil.e(TAG, "写文件失败：" + e);
        }
    }

    /** The file's text, or null when it can't be read. */
    public static String readFileToString(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes everything in dir, and dir itself too when deleteSelf is true. */
    public static void deleteDir(File dir, boolean deleteSelf) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file, true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    public static File getApkFile() {
        return DownloadApkTask.getApkFile();
    }
}
