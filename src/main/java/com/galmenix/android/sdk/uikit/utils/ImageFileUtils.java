/*
 * Copies content picked by URI into an upload folder under the app's external pictures directory,
 * so later code can work with plain file paths. copyUriToFile streams one URI into a new, uniquely
 * named .png file and returns its absolute path. copyUrisToFiles repeats that for a list and keeps
 * only the copies that succeed, and clearUploadCache deletes the files in that folder. Failures
 * end in null or a silent return, not an exception.
 */
package com.galmenix.android.sdk.uikit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import util.log.core.Logger;

/**
 * 将上传的file复制一个副本
 */

public class ImageFileUtils {

    public static String copyUriToFile(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        File rootDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, and then nothing
        // is copied.
        if (rootDir == null) {
            return null;
        }
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        try {
            // Copies go into an upload subfolder, which is also the only place clearUploadCache
            // deletes from.
            File file = new File(rootDir.getAbsoluteFile() + File.separator + "upload");
            if (!file.exists()) {
                file.mkdir();
            }
            try (InputStream ism = context.getContentResolver().openInputStream(uri)) {
                // A resolver that cannot open the URI yields null instead of a path.
                if (ism==null){
                    return null;
                }
                //确定唯一
                File copyFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".png", file);
                try (FileOutputStream fos = new FileOutputStream(copyFile)) {
                    // Data is copied in 4 KB chunks until read returns -1, and try-with-resources
                    // closes both streams even if a write fails; the .png suffix is applied
                    // whatever the source format.
                    byte[] bytes = new byte[4096];
                    int t = -1;
                    Logger.log("start copy file");
                    while ((t = ism.read(bytes)) != -1) {
                        fos.write(bytes, 0, t);
                    }
                    Logger.log("end copy file");
                    return copyFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<String> copyUrisToFiles(Context context, List<Uri> uris) {
        if (context==null||uris==null){
            return null;
        }
        List<String> result = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyUriToFile(context, uri);
            // Failed copies are dropped, so the result can be shorter than the input and its
            // positions need not match the input positions.
            if (path != null) {
                result.add(path);
            }
        }
        return result;
    }

    public static void clearUploadCache(Context context) {
        if (context == null) {
            return;
        }
        try {
            File rootDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!rootDir.exists()) {
                return;
            }
            File file = new File(rootDir.getAbsoluteFile() + File.separator + "upload");
            if (!file.exists()) {
                return;
            }
            // Only files directly inside the upload folder are deleted; the folder itself stays.
            File[] files = file.listFiles();
            if (files != null) {
                for (File cached : files) {
                    cached.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
