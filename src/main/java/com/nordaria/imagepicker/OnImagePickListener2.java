/*
 * Pick listener that also hears of failures as an error code and message.
 */
package com.nordaria.imagepicker;

public interface OnImagePickListener2<T> extends OnImagePickListener<T> {

    void onPickFailed(int errorCode, String errorMsg);

}
