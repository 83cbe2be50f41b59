package com.nordaria.android.compress;

import java.io.File;

/**
 * Hears one compression: its start, the compressed file, or the error that stopped it.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
