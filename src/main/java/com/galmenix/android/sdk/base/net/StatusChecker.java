/*
 * Recognises status 401, which HHGsonRequest reports to ErrorNotifier.
 */
package com.galmenix.android.sdk.base.net;

/**
 * 状态检查
 */
class StatusChecker {
    static boolean isUnauthorized(int status) {
        return 401 == status;
    }
}
