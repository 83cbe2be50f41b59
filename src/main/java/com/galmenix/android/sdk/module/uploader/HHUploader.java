/*
 * Posts each local image file as its own request to the upload server and passes the outcome to
 * every registered UploadCallback. addFilePath first announces progress 0, then builds an
 * UploadRequest for the path and adds it to the SDK request queue. The request writes the
 * multipart body, parses the reply into an HHUploadResponse stamped with the local path, and then
 * reports progress 100 and the result, or the failure. Listeners live in one plain list on the
 * singleton and nothing here filters by caller, so each listener must recognise its own paths.
 */
package com.galmenix.android.sdk.module.uploader;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;
import com.galmenix.android.sdk.base.net.SecurityHelper;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shared uploader of local image files to the upload server. Every listener hears about every
 * file: onError2(percent, path) reports progress (0 when sent, 100 when answered),
 * onUploadResult(response) a stored file, and onUploaded(message, path) a failed one.
 */
public class HHUploader {
    /**
     * Created lazily by getUploader, which holds the class lock so only one instance is made.
     */
    private static HHUploader uploader;
    private final List<UploadCallback> listeners = new ArrayList<>();

    private HHUploader() {
    }

    public static synchronized HHUploader getUploader() {
        if (uploader == null) {
            uploader = new HHUploader();
        }
        return uploader;
    }

    public void addListener(UploadCallback listener) {
        // Null, and a listener already in the list, are ignored, so each listener hears each event
        // once.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(UploadCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the file on the SDK's request queue, which exists once the SDK has made its first
     * request. Answers arrive on the main thread.
     */
    public void addFilePath(final String path) {
        // Sent before the request is built, so even a failure inside the try block follows a
        // progress 0 event.
        notifyProgress(0, path);
        try {
            UploadRequest request = new UploadRequest(new FileUploadConfig(new HashMap<>()), path,
                    response -> {
                        notifyProgress(100, path);
                        // Iterating over a copy lets a listener remove itself while being
                        // notified; removing from the list being iterated would throw
                        // ConcurrentModificationException.
                        for (UploadCallback l : new ArrayList<>(listeners)) l.onUploadResult(response);
                    },
                    error -> notifyFailed(NetErrorUtils.getErrorMessage(RequestQueueHolder.appContext, error), path));
            RequestQueueHolder.getRequestQueue(RequestQueueHolder.appContext).add(request);
        } catch (Exception e) {
            // An exception while building or queuing the request is reported as a failure, using
            // the exception's message.
            notifyFailed(e.getMessage(), path);
        }
    }

    private void notifyProgress(int percent, String path) {
        for (UploadCallback l : new ArrayList<>(listeners)) l.onError2(percent, path);
    }

    private void notifyFailed(String message, String path) {
        for (UploadCallback l : new ArrayList<>(listeners)) l.onUploaded(message, path);
    }

    /**
     * POSTs the file as the multipart part "file". The reply is the upload server's own JSON
     * (not the SDK envelope), so it is read here rather than by the config's response type.
     */
    private static class UploadRequest extends HHGsonRequest<HHUploadResponse> {
        /**
         * A new boundary for each request, taken from the current time when the request is
         * created.
         */
        private final String boundary = "HHUpload" + System.currentTimeMillis();
        private final FileUploadConfig config;
        private final String path;

        UploadRequest(FileUploadConfig config, String path, Response.Listener<HHUploadResponse> listener,
                      Response.ErrorListener errorListener) {
            super(config, listener, errorListener);
            this.config = config;
            this.path = path;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + boundary;
        }

        @Override
        public byte[] getBody() {
            try {
                File file = new File(path);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Part header: the file name is the last segment of the path, and the content type
                // is always image/jpeg. The full body is "--B", the headers, a blank line, the
                // file bytes, then "\r\n--B--\r\n".
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[4096];
                    // Copies 4096 bytes at a time until read returns -1. The whole file is held in
                    // memory before sending.
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
                return out.toByteArray();
            } catch (Exception e) {
                // A missing or unreadable file surfaces here, with the path in the message.
                throw new IllegalStateException("cannot read " + path, e);
            }
        }

        @Override
        protected Response<HHUploadResponse> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the reply's Content-Type header.
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                if (config.isEncrypted()) {
                    String plain = SecurityHelper.getInstance().decryptString(json);
                    // Decrypts only when the config marks replies as encrypted. An empty
                    // decryption result keeps the raw text.
                    if (!TextUtils.isEmpty(plain)) json = plain;
                }
                HHUploadResponse result = new Gson().fromJson(json, HHUploadResponse.class);
                // A reply that does not parse, or has no file_key, becomes an error, so listeners
                // get onUploaded rather than onUploadResult.
                if (result == null || TextUtils.isEmpty(result.file_key)) {
                    return Response.error(new VolleyError("upload failed: " + json));
                }
                // The local path is attached so each listener can match the reply to its own
                // entry.
                result.filePath = path;
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception during parsing is delivered as a ParseError.
                return Response.error(new ParseError(e));
            }
        }
    }
}
