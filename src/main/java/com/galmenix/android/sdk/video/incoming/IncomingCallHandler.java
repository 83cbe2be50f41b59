/*
 * Handles incoming video-call signals one at a time through a shared singleton. handleIncoming
 * defers each signal onto the main thread and re-posts it while the main task is still launching.
 * onIncoming then fetches the caller's doctor details and opens the doctor room. The handling flag
 * and pendingBody are shared between onIncoming and the async detail callback, so a signal
 * arriving during a pending lookup gets a busy reply, and logAction tags its events with
 * pendingBody's order id.
 */
package com.galmenix.android.sdk.video.incoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import util.log.core.Logger;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.video.data.DoctorDetailDC;
import com.galmenix.android.sdk.module.video.data.Log;
import com.galmenix.android.sdk.tim.Body;
import com.galmenix.android.sdk.tim.Signalling;
import com.galmenix.android.sdk.uikit.MainThreadHandler;
import com.galmenix.android.sdk.video.VideoLauncher;

public class IncomingCallHandler {
    @SuppressLint("StaticFieldLeak")
    private static IncomingCallHandler instance;
    private Context context;
    private Signalling signalling;
    private DoctorDetailDC doctorDetail;
    private Body pendingBody;

    private boolean handling = false;
    /**
     * Each retry posts again after 200 ms, so delivery waits in 200 ms steps until
     * HHDoctor.isMainTaskLaunching() returns false.
     */
    public static void handleIncoming(final Context ctx, final Body body){
        Runnable runnable = () -> {
            if (HHDoctor.isMainTaskLaunching()) {
                handleIncoming(ctx, body);
            } else {
                IncomingCallHandler.getInstance(ctx).onIncoming(body);
            }
        };
        MainThreadHandler.getMainHandler(ctx).postDelayed(runnable, 200L);
    }

    private void onIncoming(Body body) {
        Logger.log("enter callback --->");
        if(body == null) return;
        // The busy reply goes to the new caller, while the logged event carries the order id of
        // the body already being handled.
        if(handling){
            Logger.log("have new incoming ,but can not deal");
            logAction("有其他视频正在处理");
            signalling.withPeerId(body.orderId);
            signalling.withPeerUuid(body.uuid);
            signalling.sendBusy();
            return;
        }
        pendingBody = body;
        handling = true;
        getDoctorDetail().simpleDetail(body.uuid, body.orderId, (isSuccess, msg) -> {
                    // The flag clears as soon as the lookup answers, before the outcome is
                    // checked, so a new signal is accepted from here on even if this one is
                    // rejected.
                    handling = false;
                    if(isSuccess){
                        // Even after a successful lookup, an active call in CallManager2 takes
                        // precedence: the caller gets a busy reply and no room opens.
                        if(CallManager2.getInstance().isBusy()){
                            if(pendingBody != null){
                                logAction("有其他视频正在处理,放弃");
                                signalling.withPeerId(pendingBody.orderId);
                                signalling.withPeerUuid(pendingBody.uuid);
                                signalling.sendBusy();
                            }
                            return;
                        }
                        VideoLauncher.startDoctorRoom(context, pendingBody.orderId, getDoctorDetail().mData);
                    }else{
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        logAction("获取医生信息失败");
                    }
        });
    }
    public static IncomingCallHandler getInstance(Context ctx) {
        // Locked on the class so only one instance is built. The first caller's context is kept
        // and later contexts are ignored.
        synchronized (IncomingCallHandler.class) {
            if (instance == null) {
                instance = new IncomingCallHandler(ctx);
            }
            return instance;
        }
    }

    private IncomingCallHandler(Context ctx) {
        this.context = ctx;
        this.signalling = new Signalling(ctx);
    }

    private DoctorDetailDC getDoctorDetail(){
        if (doctorDetail == null) {
            doctorDetail = new DoctorDetailDC(context);
        }
        return doctorDetail;
    }

    private void logAction(String action){
        String orderId = pendingBody != null ? pendingBody.orderId : "";
        Log.reportEvent(context, orderId, MapUtils.of("action", action));
    }
}
