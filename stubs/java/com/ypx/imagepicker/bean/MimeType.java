// Stand-in for the unserved YImagePicker library: the file types a pick may be limited to.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), WEBP("image/webp"), GIF("image/gif");

    public final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }
}
