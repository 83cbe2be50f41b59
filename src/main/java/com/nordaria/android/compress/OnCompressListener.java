package com.nordaria.android.compress;

import java.io.File;

/**
 * Called on the main thread for each image an ImageCompressor works on.
 */
public interface OnCompressListener {

    void onStart();

    /**
     * @param file the compressed copy, or the source itself when it was left as it is
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
