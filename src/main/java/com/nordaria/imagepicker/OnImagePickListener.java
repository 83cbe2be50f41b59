/*
 * Receives the picked items; the list may be null when nothing was picked.
 */
package com.nordaria.imagepicker;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public interface OnImagePickListener<T> {

    void onImagePick(@Nullable ArrayList<T> pathList);

}
