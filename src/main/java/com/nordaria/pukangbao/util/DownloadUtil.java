/*
 * POSTs a body with three API headers and saves the reply to a file. One shared client queues each
 * call, and its callback checks the HTTP status and streams the body to disk through save, which
 * reports the percent written. save is package-visible and static, so other download code can
 * reuse the same writing and progress logic.
 */
package com.nordaria.pukangbao.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file that needs the API_ID / API_TIME / API_HASH headers (the gene reports): the
 * body is POSTed, the answer saved as destDir/fileName. The listener is called on OkHttp's thread.
 */
public class DownloadUtil {
    /**
     * Created lazily. get is synchronized, so all callers share one instance and one client.
     */
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** progress in percent */
        void onDownloading(int progress);

        /**
         * Unlike success, a failure here gets no file.
         */
        void onDownloadFailed(Exception e);
    }

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, String apiId, long apiTime, String apiHash, RequestBody body,
                         String destDir, String fileName, OnDownloadListener listener) {
        // apiTime is sent as its decimal string. For example, 1500 becomes "1500".
        Request request = new Request.Builder().url(url)
                .header("API_ID", apiId)
                .header("API_TIME", String.valueOf(apiTime))
                .header("API_HASH", apiHash)
                .post(body)
                .build();
        // enqueue returns at once, and the listener is called later from OkHttp's callback.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including when an exception is
                // thrown.
                try (ResponseBody responseBody = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it reaches
                    // onDownloadFailed. For example, a 404 gives "http code 404".
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("http code " + response.code());
                    }
                    listener.onDownloadSuccess(save(responseBody, destDir, fileName, listener::onDownloading));
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    interface Progress {
        void on(int percent);
    }

    /** Writes body to dir/name, telling the percent written as it goes (when the length is known). */
    static File save(ResponseBody body, String dir, String name, Progress progress) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            // If the folder cannot be made, the FileOutputStream below throws an IOException.
            folder.mkdirs();
        }
        File file = new File(folder, name);
        // contentLength returns -1 when the length is unknown. In that case the total > 0 check
        // skips progress entirely.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[4096];
        // FileOutputStream truncates any existing file of the same name.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    // The math is done in long, so sum*100 cannot overflow. For example, sum 4096
                    // with total 10000 gives 40.
                    progress.on((int) (sum * 100 / total));
                }
            }
        }
        return file;
    }
}
