/*
 * Turns picker results into uploaded record photos. onActivityResult copies the picked uris to
 * files, compress shrinks them, and upload adds one photo entry per file before queuing each file
 * with HHUploader. The three uploader callbacks then update those entries by path. The uploader is
 * a shared singleton, so each callback first looks its path up in this record and ignores paths it
 * does not own. restoreState replaces the record object, so callers should read it through the
 * getters after a restore rather than keep an older reference.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.uploader.HHUploadResponse;
import com.galmenix.android.sdk.module.uploader.HHUploader;
import com.galmenix.android.sdk.module.uploader.UploadCallback;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.matisse.Matisse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds medical-record photos to a consultation: picks them, copies and compresses them, uploads
 * them through the shared HHUploader and keeps their state in one MRecordInfo. Listens to the
 * uploader from construction until release.
 */
public class RecordUploader implements UploadCallback {
    /**
     * Bundle key under which saveState stores the record and restoreState reads it back.
     */
    private static final String STATE_KEY = "hh.medic.record";
    private final Activity activity;
    private MRecordInfo record = new MRecordInfo();
    private ImageUploader compressor;
    private SuccessListener recordChangedListener;
    private SuccessListener uploadFinishedListener;
    private SuccessListener uploadStartListener;

    public RecordUploader(Activity activity) {
        this.activity = activity;
        // From here until release this object hears every file the shared uploader handles. Adding
        // the same object a second time is ignored.
        HHUploader.getUploader().addListener(this);
    }

    /**
     * Called after each photo of the record is stored.
     */
    public void setOnRecordChangedListener(SuccessListener listener) {
        recordChangedListener = listener;
    }

    public void setUploadCallback(SuccessListener listener) {
        setOnRecordChangedListener(listener);
    }

    /**
     * Called when no photo of the record is waiting for its upload any more.
     */
    public void setOnUploadFinishedListener(SuccessListener listener) {
        uploadFinishedListener = listener;
    }

    /**
     * Called when newly picked photos start uploading.
     */
    public void setUploadStartCallback(SuccessListener listener) {
        uploadStartListener = listener;
    }

    public void setOrderId(String orderId) {
        record.orderId = orderId;
    }

    public void bindOrder(String orderId) {
        setOrderId(orderId);
    }

    public MRecordInfo getMedicRecord() {
        return record;
    }

    public MRecordInfo getRecord() {
        return record;
    }

    /**
     * The result comes back under SDKRoute.SELECT_PHOTO or SELECT_PHOTO_FROM_GALLERY.
     */
    public void pickImage() {
        SDKRoute.pickers(activity);
    }

    public void pickPhotos() {
        pickImage();
    }

    /**
     * Takes the photos of a picker result; other results are ignored. The picked items are copied
     * to files first, as content uris carry no path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or a result for another request code, is dropped before any work
        // starts.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode != SDKRoute.SELECT_PHOTO && requestCode != SDKRoute.SELECT_PHOTO_FROM_GALLERY) return;
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris.isEmpty()) return;
        // The copy runs as a task, and its callback may give null or an empty list; in that case
        // nothing is compressed or uploaded.
        new CopyFileTask(activity, uris, paths -> {
            if (paths != null && !paths.isEmpty()) compress(paths);
        }).execute();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    private void compress(List<String> paths) {
        // Created on first use and reused for later batches.
        if (compressor == null) compressor = new ImageUploader(activity);
        compressor.upload(paths, new ImageUploader.Callback() {
            @Override
            public void onSuccess2(List<String> compressed) {
                upload(compressed);
            }

            @Override
            public void onError(String err) {
                // A compression failure only shows a tip, and no photo entries are added for that
                // batch.
                new LoadingHelper().showTip(activity, err);
            }
        });
    }

    private void upload(List<String> paths) {
        for (String path : paths) {
            UploadAdapter.UploadItemInfo item = new UploadAdapter.UploadItemInfo();
            item.imageUrl = path;
            item.smallImage = path;
            // Every entry is added before any upload starts, because HHUploader reports progress 0
            // synchronously inside addFilePath and findPhoto must already find the path in
            // imageUrl.
            record.getPhotos().add(item);
        }
        // Fires once per batch, before its first file is queued.
        if (uploadStartListener != null) uploadStartListener.onSuccess();
        for (String path : paths) {
            HHUploader.getUploader().addFilePath(path);
        }
    }

    /**
     * The uploader is shared, so only files of this record are taken.
     */
    private UploadAdapter.UploadItemInfo findPhoto(String path) {
        for (UploadAdapter.UploadItemInfo item : record.getPhotos()) {
            // The first entry with an equal path wins. TextUtils.equals also counts two null
            // strings as equal.
            if (TextUtils.equals(item.imageUrl, path)) return item;
        }
        return null;
    }

    private void checkFinished() {
        // Returns at the first photo that is neither uploaded nor failed. Example: A uploaded, B
        // failed, C pending gives no call; once C settles, the listener fires. It fires again
        // after each later batch settles.
        for (UploadAdapter.UploadItemInfo item : record.getPhotos()) {
            if (!item.upload.get() && !item.error.get()) return;
        }
        if (uploadFinishedListener != null) uploadFinishedListener.onSuccess();
    }

    @Override
    public void onError2(int percent, String path) {
        UploadAdapter.UploadItemInfo item = findPhoto(path);
        if (item == null) return;
        // Progress arrives as 0 when the file is sent and 100 when it is answered. Clearing error
        // here makes a re-sent path count as pending again.
        item.progress = percent;
        item.error.set(false);
    }

    @Override
    public void onUploaded(String message, String path) {
        UploadAdapter.UploadItemInfo item = findPhoto(path);
        if (item == null) return;
        // A failed file counts as settled, so checkFinished can still report the batch as done.
        item.error.set(true);
        checkFinished();
    }

    @Override
    public void onUploadResult(HHUploadResponse response) {
        UploadAdapter.UploadItemInfo item = findPhoto(response.filePath);
        if (item == null) return;
        item.error.set(false);
        item.upload.set(true);
        // Keys are added in the order uploads complete, which can differ from the order the photos
        // were picked.
        record.fileKeys.add(response.file_key);
        if (recordChangedListener != null) recordChangedListener.onSuccess();
        checkFinished();
    }

    public void saveState(Bundle outState) {
        outState.putSerializable(STATE_KEY, record);
    }

    public void restoreState(Bundle savedInstanceState) {
        Serializable saved = savedInstanceState.getSerializable(STATE_KEY);
        // Anything else stored under the key leaves the current record in place.
        if (saved instanceof MRecordInfo) record = (MRecordInfo) saved;
    }

    public void release() {
        HHUploader.getUploader().removeListener(this);
    }
}
