/*
 * Holds a session's window, worker and close listener and tears them down. close cancels the
 * worker, notifies the listener and then dismisses the window. reset drops the listener first, so
 * its close does not notify anyone, and then reports the manager as hidden to
 * RtsVisibilityNotifier. withConfig and setOrderId only return this or log.
 */
package com.galmenix.android.sdk.module.rtssession;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.utils.ChatTipUtils;
import com.galmenix.android.sdk.module.rts.widget.RTSWindow;
import com.galmenix.android.sdk.module.rtssession.listener.CloseListener;
import com.galmenix.android.sdk.module.rtssession.listener.RtsConfig;
import com.galmenix.android.sdk.module.rtssession.listener.RtsListener;
import com.galmenix.android.sdk.uikit.MainThreadHandler;

public class RtsManager implements RtsListener {

    private Context context;
    private RTSWindow window;
    private RtsWorker worker;
    private CloseListener listener;

    public RtsManager(Context context, CloseListener listener) {
        this.context = context;
        this.listener = listener;
        MainThreadHandler.newMainHandler(context);
    }

    private void dismissWindow() {
        try {
            if (window != null && window.isShowing()) {
                window.cancelTimeout();
                // When the activity is finishing, the timeout is already cancelled but the window
                // is neither dismissed nor cleared.
                if(ChatTipUtils.isActivityFinishing(context)) return;
                window.dismiss();
                window = null;
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    private void destroyWorker() {
        Logger.log("destroyWorker");
        if (worker != null) {
            // cancel runs before the reference is dropped, so the worker is told to stop before
            // the manager forgets it.
            worker.cancel();
            worker = null;
        }
    }

    public RtsManager withConfig(RtsConfig config) {
        return this;
    }

    /**
     * The listener is cleared before close, so a reset never triggers onClose.
     */
    public void reset() {
        this.listener = null;
        close();
        notifyVisibility(false);
        // Because close has already cleared the worker, this call only logs.
        destroyWorker();
    }

    public void close() {
        try {
            destroyWorker();
            if (listener != null) {
                listener.onClose();
            }
            dismissWindow();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void notifyVisibility(boolean visible) {
        RtsVisibilityNotifier.getInstance().onVisibilityChanged(this, visible);
    }

    public void setOrderId(String orderId) {
        Logger.log("rts set orderId --->" + orderId);
    }
}
