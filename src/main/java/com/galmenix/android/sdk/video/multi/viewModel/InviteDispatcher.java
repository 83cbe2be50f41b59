/*
 * Turns an incoming invite message into a started multi-party video call. dispatch waits, in 200
 * ms steps on the main thread, until HHDoctor reports the main task is no longer launching. The
 * shared instance then fetches the order from the server and, on success with no busy call,
 * launches a video call with the order's doctor and caller. One lazily created instance holds the
 * first Context, the order controller and a checking flag that drops invites arriving while a
 * lookup is pending. Orders listed in handledOrderIds are skipped.
 */
package com.galmenix.android.sdk.video.multi.viewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.module.video.data.Log;
import com.galmenix.android.sdk.tim.Body;
import com.galmenix.android.sdk.uikit.MainThreadHandler;
import com.galmenix.android.sdk.video.multi.VideoCallLauncher;
import com.galmenix.android.sdk.video.multi.data.OrderInfoDC;
import com.galmenix.android.sdk.video.multi.entity.MultiOrderInfo;

import java.util.ArrayList;
import java.util.List;

import util.log.core.Logger;

public class InviteDispatcher {
    /**
     * Holds the Context passed on the first getInstance call for the whole process; later contexts
     * are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private static InviteDispatcher instance;
    private Context context;
    private OrderInfoDC orderInfoDc;
    private boolean checking = false;

    private List<String> handledOrderIds = new ArrayList<>();

    private InviteDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Each retry posts a fresh delayed task, so while the main task keeps launching the check
     * repeats every 200 ms with no upper limit.
     */
    public static void dispatch(Context context, final Body body) {
        // retry until the main task has finished launching
        Runnable task = () -> {
            if (!HHDoctor.isMainTaskLaunching()) {
                getInstance(context).acceptInvite(body);
            } else {
                dispatch(context, body);
            }
        };
        MainThreadHandler.getMainHandler(context).postDelayed(task, 200);
    }

    private void acceptInvite(final Body body) {
        Logger.log("accept --->");
        // Only one lookup runs at a time: an invite that arrives during a pending lookup is
        // dropped, not queued.
        if (isChecking()) {
            Logger.log("now is check order info");
            return;
        }
        // Returns before the flag is set, so a null body leaves checking false.
        if (body == null) return;
        setChecking(true);
        if (!TextUtils.isEmpty(body.orderId)) {
            // check data;
            getOrderInfoDc().getOrderInfo(body.orderId, (result, resultDesc) -> {
                // Cleared before the result is handled, so a failed lookup or a busy line does not
                // block later invites.
                setChecking(false);
                if (result) {
                    // Busy is checked only after the server replies, so a call that started during
                    // the request wins over the invite.
                    if (CallManager2.getInstance().isBusy()) {
                        Log.write(context, body.orderId, "busy!! have task");
                        return;
                    }
                    startCall(body);
                } else {
                    Logger.log(resultDesc);
                }
            });
        } else {
            // With an empty order id nothing is fetched, and the flag is reset at once.
            setChecking(false);
        }
    }


    private boolean isCancelled(String orderId) {
        // A null or empty id never counts as cancelled.
        if (TextUtils.isEmpty(orderId)) return false;
        return handledOrderIds.contains(orderId);
    }


    private void startCall(Body body) {
        if (isCancelled(body.orderId)) {
            Logger.log("now cancel");
            Log.write(context, body.orderId, "get cancel event");
            return;
        }
        // Reads the data the shared controller holds from the lookup that just succeeded. Reusing
        // one controller is what ties this value to the current order.
        MultiOrderInfo info = getOrderInfoDc().mData;
        if (info == null) return;
        if (info.isTimeout()) {
            Logger.log("multi call is timeout");
            return;
        }
        // Both are required because the caller's name and photo and the doctor object are passed
        // on below.
        if (info.callUser == null || info.doctor == null) {
            Logger.log("can not for new call,info error");
            return;
        }
        HHOverHearer overHearer = new HHOverHearer();
        overHearer.uuid = body.uuid;
        overHearer.name = info.callUser.name;
        overHearer.photourl = info.callUser.photourl;
        VideoCallLauncher.startVideoWithDoctor(context, body.orderId, info.doctor, overHearer);
    }

    public static InviteDispatcher getInstance(Context context) {
        // Creation is synchronized on the class, so concurrent first calls still share one
        // instance.
        synchronized (InviteDispatcher.class) {
            if (instance == null) {
                instance = new InviteDispatcher(context);
            }
            return instance;
        }
    }


    private OrderInfoDC getOrderInfoDc() {
        // Created on first use and then reused, so startCall reads the same controller that ran
        // the lookup.
        if (orderInfoDc == null) {
            orderInfoDc = new OrderInfoDC(context);
        }
        return orderInfoDc;
    }

    private void setChecking(boolean checking) {
        // The flag is set from the lookup callback and read in acceptInvite, so both accessors
        // lock on this instance.
        synchronized (this) {
            this.checking = checking;
        }
    }

    public boolean isChecking() {
        synchronized (this) {
            return checking;
        }
    }
}
