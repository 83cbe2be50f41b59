/*
 * Callback for byte-count progress with a done flag, plus a completion hook.
 */
package com.nordaria.pukangbao.net;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
    void onDone();
}
