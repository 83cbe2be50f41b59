package com.nordaria.pukangbao.util;

import android.content.Context;

import com.nordaria.pukangbao.net.RequestHelper;

import java.io.File;

import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

/**
 * Downloads a gene report PDF through the gene service (API_ID / API_TIME / API_HASH headers) and
 * saves it as destDir/fileName. The listener is called on the download thread; a failure also
 * hands over the file, which may be left partly written.
 */
public class DownGenePdfUtils {
    private static DownGenePdfUtils instance;

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** progress in percent */
        void onDownloading(int progress);

        void onDownloadFailed(File file, Exception e);
    }

    private DownGenePdfUtils() {
    }

    public static synchronized DownGenePdfUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DownGenePdfUtils();
        }
        return instance;
    }

    public void downLoad(String url, String apiId, long apiTime, String apiHash, RequestBody body,
                         String destDir, String fileName, OnDownloadListener listener) {
        File target = new File(destDir, fileName);
        RequestHelper.getGeneRxRequest().downloadGeneReports(url, apiId, apiTime, apiHash, body)
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    try {
                        listener.onDownloadSuccess(DownloadUtil.save(responseBody, destDir, fileName, listener::onDownloading));
                    } catch (Exception e) {
                        listener.onDownloadFailed(target, e);
                    } finally {
                        responseBody.close();
                    }
                }, e -> listener.onDownloadFailed(target, e instanceof Exception ? (Exception) e : new Exception(e)));
    }
}
