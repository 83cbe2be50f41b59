package com.galmenix.android.sdk.listener;

/**
 * Call listener of HHDoctor.call; VideoNotificationDispatcher delivers the call's events to it.
 */
public interface HHCallListener {
    void onStart(String orderId);

    void onCallSuccess();

    void onLineUp();

    void onCalling();

    void onFinish();

    void onFail(int code);

    void onCancel();
}
