/*
 * Callback reporting upload progress as serial number out of max, plus shutdown and failure.
 */
package com.nordaria.pukangbao.listener;

public interface OnUploadListener {
    void onProgress(int serialNo, int max, boolean isSucess);

    void onShutDown();

    void onFailure();
}
