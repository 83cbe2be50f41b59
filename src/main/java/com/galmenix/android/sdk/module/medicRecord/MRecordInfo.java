package com.galmenix.android.sdk.module.medicRecord;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The medical-record photos a patient adds during one consultation: every picked photo with its
 * upload state, and the keys the upload server gave those that were stored.
 */
public class MRecordInfo implements Serializable {
    public String orderId;
    /** Server keys of the uploaded photos, in the order their uploads finished. */
    public final ArrayList<String> fileKeys = new ArrayList<>();
    private final ArrayList<UploadAdapter.UploadItemInfo> photos = new ArrayList<>();

    public ArrayList<UploadAdapter.UploadItemInfo> getPhotos() {
        return photos;
    }
}
