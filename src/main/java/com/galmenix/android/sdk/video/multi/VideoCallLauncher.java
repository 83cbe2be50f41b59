/*
 * Offers static entry points that open the multi-party video screen. startCall refuses to run
 * while CallManager2 reports a call or when no user uuid is stored; otherwise it marks a call as
 * active and creates one through HHCall. When the call is ready, startVideoForCall builds the
 * intent bundle. startInvitedCall builds a hearer from invite info, and startVideoWithDoctor opens
 * the screen directly with a doctor bundle, without creating a call. Every launch goes through
 * launchVideoActivity, which stores the hearer under "hh.video.multi.hearer" inside the
 * "hh_video_data" extra that MultiVideoAct reads.
 */
package com.galmenix.android.sdk.video.multi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.module.call.CallType;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.module.video.VideoBundleFactory;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.video.multi.entity.HHInviteUser;

import util.log.core.Logger;

public class VideoCallLauncher {

    public static void startCall(final Context context, final CallType callType, final HHOverHearer hearer) {
        // MultiVideoAct also sets this flag in onCreate, so starting a call while one is in
        // progress only logs and returns.
        if (CallManager2.getInstance().isCalling()) {
            Log.e("HHDoctor", "is in call,do return");
            Logger.error("is in call,do return");
            return;
        }
        // Without a stored user uuid, the method logs and returns without setting the calling
        // flag.
        if (UserInfoHelper.hasUserUuid(context)) {
            // The flag is set before the asynchronous call creation, so repeated starts are
            // refused while the call is still being created.
            CallManager2.getInstance().startCalling();
            HHCall.create(context).addNext(new HHCall.CallListener() {
                @Override
                public void onError(String message, long errorCode) {
                    new LoadingHelper().showTips(context, "医生繁忙，请稍后重新呼叫");
                }

                @Override
                public void onCallCreated(Call call) {
                }

                @Override
                public void onCallReady(Call call, HHOverHearer innerHearer) {
                    startVideoForCall(context, call, innerHearer);
                }
            }).call(callType.getCode(), hearer);
        } else {
            Logger.log("not user uuid ,can not call");
        }
    }

    //邀请进入连麦的上下文仅为用户信息和呼叫类型
    public static void startInvitedCall(final Context context, final CallType callType, final HHInviteUser info) {
        // Only the nickname, photo URL and user token are copied from the invite info; the other
        // hearer fields keep their defaults.
        HHOverHearer hearer = new HHOverHearer();
        hearer.name = info.nickName;
        hearer.photourl = info.photoUrl;
        hearer.userToken = info.userToken;
        startCall(context, callType, hearer);
    }

    private static void launchVideoActivity(Context context, Bundle data, HHOverHearer hearer) {
        try {
            // When hearer is null, the bundle is sent without the hearer key.
            if (hearer != null) data.putSerializable("hh.video.multi.hearer", hearer);
            Intent intent = new Intent(context, MultiVideoAct.class);
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity, such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("hh_video_data", data);
            context.startActivity(intent);
        } catch (Exception ex) {
            Logger.log(ex.getMessage());
        }
    }


    /**
     * 快速呼入指定医生的音视频通话
     */
    public static void startVideoWithDoctor(Context context, String doctorLabel,
                                            HHDoctorInfo doctorInfo, HHOverHearer hearer) {
        try {
            Bundle bundle = VideoBundleFactory.forDoctor(doctorLabel, doctorInfo, 1);
            launchVideoActivity(context, bundle, hearer);
        } catch (Exception ex) {
            Logger.log(ex.getMessage());
        }
    }

    public static void startVideoForCall(Context context, Call call, HHOverHearer hearer) {
        try {
            // A uuid of zero or below is replaced by the call's realPatientUuid; for example, a
            // hearer with uuid 0 takes the call's value. A null hearer throws here, and the
            // exception is logged with no screen opened.
            if (hearer.uuid <= 0) hearer.uuid = call.realPatientUuid;
            Bundle bundle = VideoBundleFactory.forCall(call);
            launchVideoActivity(context, bundle, hearer);
        } catch (Exception ex) {
            Logger.log(ex.getMessage());
        }
    }
}
