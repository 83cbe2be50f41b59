/*
 * Wraps a list of ImageInfo objects in a public field set by the constructor.
 */
package com.galmenix.android.sdk.module.medicRecord;

import java.util.ArrayList;

public class ImageInfoList {
    public ArrayList<ImageInfo> images = new ArrayList<>();

    public ImageInfoList(ArrayList<ImageInfo> images) {
        this.images = images;
    }
}
