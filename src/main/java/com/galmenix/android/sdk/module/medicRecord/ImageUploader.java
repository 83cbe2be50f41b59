/*
 * Compresses a batch of image files and reports the compressed paths through a Callback while a
 * loading dialog is shown. upload() resets the per-batch counters, shows the dialog and hands the
 * paths to ImageCompressor, which calls back into this class as a CompressListener. Each onSuccess
 * adds one path, and the batch finishes when completedCount reaches totalCount. onError dismisses
 * the dialog and reports a localized message.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import util.log.core.Logger;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.utils.compress.CompressListener;
import com.galmenix.android.sdk.base.utils.compress.ImageCompressor;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploader implements CompressListener {
    /**
     * forground context
     **/
    private Context context;
    /**
     * lib app context
     **/
    private Context appContext;

    private LoadingHelper progressDialog = new LoadingHelper();

    private List<String> imagePaths;
    private Callback callback;
    private int totalCount;
    private int completedCount;
    private List<String> successPaths;

    /**
     * If getApplicationContext() returns null, the given context is used for both fields;
     * appContext goes to the compressor, while context shows the dialog and resolves strings.
     */
    public ImageUploader(Context context) {
        if (context.getApplicationContext() != null)
            appContext = context.getApplicationContext();
        else
            appContext = context;
        this.context = context;
    }

    private void startUpload() {

        ImageCompressor.Builder builder = ImageCompressor.with(appContext);
        builder.load(imagePaths);
        builder.threshold(1000);
        builder.listener(this);
        builder.launch();
    }

    /**
     * Counters and successPaths are reset before compression starts, so each call begins a fresh
     * batch; for example, three paths give totalCount 3.
     */
    public void upload(List<String> paths, @NonNull Callback callback) {
        totalCount = paths.size();
        completedCount = 0;
        this.callback = callback;
        this.successPaths = new ArrayList<>();
        progressDialog.show(context);
        this.imagePaths = paths;
        startUpload();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // With three paths, the third onSuccess brings completedCount to 3, which dismisses the
        // dialog and delivers all three paths in the order compression finished.
        completedCount++;
        successPaths.add(file.getAbsolutePath());
        if (SdkSettings.isDebug) Logger.log("success path", file.getAbsolutePath());
        if(completedCount == totalCount) {
            progressDialog.dismiss(context);
            callback.onSuccess2(successPaths);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The raw exception is only logged in debug builds; the callback always gets the fixed
        // string resource.
        progressDialog.dismiss(context);
        if (SdkSettings.isDebug) Log.e("HH", e.getMessage());
        callback.onError(context.getString(StringIds.hh_upload_image_path_error));
    }

    public interface Callback {
        void onSuccess2(List<String> paths);

        void onError(String err);
    }
}
