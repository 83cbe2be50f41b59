/*
 * Uploads a file as a multipart form through one shared OkHttpClient and reports byte progress
 * while the body is written. The file part is wrapped in a RequestBody that copies its type and
 * length from a plain file body but writes through a counting sink. The call is enqueued, and its
 * outcome reaches the callback as onSuccess with the response text, or as onFailure.
 */
package com.sdk.xmwebviewsdk.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 网络请求工具；回调在请求线程执行
 */
public class HttpUtils {
    private static HttpUtils mInstance;
    /**
     * One client per singleton, so every upload shares its connection pool and dispatcher.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    public interface HttpResponseFileCallback {
        void onSuccess(String result);

        void onFailure();

        void onProcess(long current, long total);
    }

    public static synchronized HttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new HttpUtils();
        }
        return mInstance;
    }

    /**
     * 以 multipart 表单字段 file 上传文件，返回响应正文
     */
    public void upLoadFile(String url, String path, final HttpResponseFileCallback callback) {
        File file = new File(path);
        // A file body opens the file only when it is written, so a missing file shows up as an
        // IOException during the call, which OkHttp reports to onFailure.
        final RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody progressBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return fileBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return fileBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // total is the file length, read once per write attempt; a retried write counts
                // again from zero.
                final long total = contentLength();
                // Each chunk passes through write, which adds it to current. For example, a
                // 10000-byte file sent as chunks of 8192 and 1808 bytes reports (8192, 10000) and
                // then (10000, 10000).
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long current;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        current += byteCount;
                        callback.onProcess(current, total);
                    }
                });
                fileBody.writeTo(counting);
                // The buffered wrapper holds the last bytes until flushed; without this flush they
                // would never reach the outer sink, and the final progress call would be missing.
                counting.flush();
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), progressBody)
                .build();
        mClient.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result;
                    try {
                        // Reading the body can fail partway through; the response is closed and a
                        // failure reported instead of letting the exception escape onResponse.
                        result = response.body().string();
                    } catch (IOException e) {
                        response.close();
                        callback.onFailure();
                        return;
                    }
                    callback.onSuccess(result);
                } else {
                    // A non-2xx status counts as failure, and its body is never read.
                    callback.onFailure();
                }
                // Closes the response after success or an HTTP error status; the read-failure
                // branch has already closed it and returned.
                response.close();
            }
        });
    }
}
