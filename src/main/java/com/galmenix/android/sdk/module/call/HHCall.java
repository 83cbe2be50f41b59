package com.galmenix.android.sdk.module.call;

import android.content.Context;

import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.listener.VideoNotificationDispatcher;
import com.galmenix.android.sdk.module.call.data.CallDC;
import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.video.VideoLauncher;
import com.galmenix.android.sdk.video.multi.VideoCallLauncher;

/**
 * Places a call: the server is asked for a doctor (CallDC), and the call it creates opens the
 * video screen. With a listener added through addNext the call is handed to it instead. Success
 * and failure reach the call listener through VideoNotificationDispatcher and the home's callback
 * kept by CallManager.
 */
public class HHCall {
    private final Context context;
    private final LoadingHelper loadingHelper = new LoadingHelper();
    private CallListener next;
    private String callScene;

    private HHCall(Context context) {
        this.context = context;
    }

    public static HHCall create(Context context) {
        return new HHCall(context);
    }

    public HHCall setCallScene(String scene) {
        callScene = scene;
        return this;
    }

    public HHCall addNext(CallListener listener) {
        next = listener;
        return this;
    }

    /**
     * For the member with this user token.
     */
    public void call(String userToken) {
        request(CallDC.createForToken(userToken), null,
                call -> VideoLauncher.startCallById(context, call, call.realPatientUuid));
    }

    /**
     * For the member with this uuid.
     */
    public void call(long memberUuid) {
        request(CallDC.create(memberUuid, ""), null,
                call -> VideoLauncher.startCallById(context, call, memberUuid));
    }

    /**
     * For the account holder, asking for this kind of doctor.
     */
    public void call(int callType) {
        request(CallDC.createForType(callType), null,
                call -> VideoLauncher.startCallByType(context, call, typeOf(callType)));
    }

    /**
     * A call with a second listener. Without a listener of its own the call goes through
     * VideoCallLauncher, which comes back here with one.
     */
    public void call(int callType, HHOverHearer hearer) {
        if (next == null) {
            VideoCallLauncher.startCall(context, typeOf(callType), hearer);
            return;
        }
        request(CallDC.createForType(callType), hearer, null);
    }

    private static CallType typeOf(int code) {
        for (CallType type : CallType.values()) {
            if (type.getCode() == code) return type;
        }
        return CallType.all;
    }

    private void request(CallDC.CallConfig config, HHOverHearer hearer, Launcher launcher) {
        loadingHelper.showLoading(context);
        CallDC callDC = new CallDC(context);
        callDC.call(config.scene(callScene), (success, message) -> {
            loadingHelper.dismissLoading(context);
            Call call = callDC.mData;
            if (!success || call == null || call.order == null) {
                fail(message, callDC.errorCode);
                return;
            }
            VideoNotificationDispatcher.notifyCallSuccess();
            HHCall.Callback cb = CallManager.getCallback();
            if (cb != null) cb.onStart(call.order.orderid);
            if (next != null) {
                next.onCallCreated(call);
                next.onCallReady(call, hearer);
            } else {
                launcher.launch(call);
            }
        });
    }

    private void fail(String message, int code) {
        if (SdkSettings.enableCallErrorToast) loadingHelper.showTips(context, message);
        VideoNotificationDispatcher.notifyFail(code);
        HHCall.Callback cb = CallManager.getCallback();
        if (cb != null) cb.onFail(message);
        if (next != null) next.onError(message, code);
    }

    private interface Launcher {
        void launch(Call call);
    }

    /**
     * Told about the calls placed from the SDK home (SdkFacade.openHome).
     */
    public interface Callback {
        void onStart(String orderId);

        void onFail(String message);
    }

    /**
     * Takes over a created call: onCallCreated, then onCallReady with the second listener given
     * to call; onError when no call could be created.
     */
    public abstract static class CallListener {
        public abstract void onError(String message, long errorCode);

        public abstract void onCallCreated(Call call);

        public abstract void onCallReady(Call call, HHOverHearer hearer);
    }
}
