package com.galmenix.android.sdk.base.utils.compress;

import java.io.File;

/**
 * Progress of an ImageCompressor run, on the main thread: onSuccess once per image.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
