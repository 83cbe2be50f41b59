/*
 * Holds a single image URL string, set once through the constructor.
 */
package com.galmenix.android.sdk.module.medicRecord;

public class ImageInfo {
    private String imageUrl;

    public ImageInfo(String imageUrl){
        this.imageUrl = imageUrl;
    }
    public String getImageUrl() {
        return imageUrl;
    }
}
