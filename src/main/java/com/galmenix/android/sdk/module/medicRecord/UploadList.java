package com.galmenix.android.sdk.module.medicRecord;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The photos handed to the upload list screen as its "images" extra.
 */
public class UploadList implements Serializable {
    private final ArrayList<UploadAdapter.UploadItemInfo> items;

    public UploadList(ArrayList<UploadAdapter.UploadItemInfo> items) {
        this.items = items;
    }

    /**
     * The photos that have a file, in order; a new list each time, holding the same items.
     */
    public ArrayList<UploadAdapter.UploadItemInfo> checkData() {
        ArrayList<UploadAdapter.UploadItemInfo> list = new ArrayList<>();
        if (items == null) return list;
        for (UploadAdapter.UploadItemInfo item : items) {
            if (item != null && !TextUtils.isEmpty(item.imageUrl)) list.add(item);
        }
        return list;
    }
}
