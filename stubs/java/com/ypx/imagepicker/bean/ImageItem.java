// Stand-in for the unserved YImagePicker library (com.ypx.yimagepicker:androidx 3.1.x): a picked item.
package com.ypx.imagepicker.bean;

import android.net.Uri;

public class ImageItem {
    public long id;
    /** Local file path (the picked content is copied to the cache) or the path/URL given to the picker. */
    public String path;
    public String mimeType;
    public int width;
    public int height;
    public long duration;
    public String durationFormat;
    public boolean isOriginalImage;
    private Uri uri;
    private String cropUrl;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
