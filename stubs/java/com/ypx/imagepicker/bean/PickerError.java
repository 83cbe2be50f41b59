// Stand-in for the unserved YImagePicker library: why a pick failed.
package com.ypx.imagepicker.bean;

public class PickerError {
    /** No app on the device can pick or take pictures. */
    public static final int NO_PICKER = 1;
    /** A picked file could not be read. */
    public static final int READ_FAILED = 2;

    private final int code;
    private final String message;

    public PickerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
