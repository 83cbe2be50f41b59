/*
 * Works as a Retrofit callback for a raw body. onResponse checks the status, saveFile streams the
 * body to disk, and the subclass hooks receive progress and the finished file. onFailure is left
 * to subclasses and also gets Retrofit's own network failures.
 */
package com.nordaria.pukangbao.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a downloaded body as destFileDir/destFileName, reporting the bytes written so far through
 * onLoading, then hands the file to onSuccess. A failed response or write goes to onFailure.
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File file);

    public abstract void onLoading(long current, long total);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A non-2xx status or a missing body becomes an IOException naming the status, for example
        // "http code 404", so these cases share the one onFailure path.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IOException("http code " + response.code()));
            return;
        }
        try {
            // Only IOException is caught; a runtime exception from saving or from onSuccess
            // propagates.
            onSuccess(saveFile(response.body()));
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        // The result of mkdirs is not checked; if it fails, the FileOutputStream below throws and
        // that reaches onFailure.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when the length is unknown, so onLoading may receive total -1 and a
        // percentage calculation must guard against it.
        long total = body.contentLength();
        long current = 0;
        byte[] buf = new byte[4096];
        // try-with-resources closes both streams even when a write fails; a partial file is then
        // left on disk.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                // Progress is reported after each read of up to 4096 bytes. A 10000-byte body read
                // in full chunks reports 4096, 8192 and then 10000.
                onLoading(current, total);
            }
            fos.flush();
        }
        return file;
    }
}
