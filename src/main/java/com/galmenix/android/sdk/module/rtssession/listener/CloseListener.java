/*
 * Callback that RtsManager invokes from close, before it dismisses its window.
 */
package com.galmenix.android.sdk.module.rtssession.listener;

public interface CloseListener {
    void onClose();
}
