/*
 * Starts the TRTC video activity for calls and rooms, and builds TRTC credentials from the stored
 * user. Each start method gets a bundle from VideoBundleFactory, built either from a Call or from
 * a room id, and hands it to launchRtcActivity. The call and room starters add either a chat id or
 * a call type code. The doctor and plain room starters instead derive the chat id from the room id
 * through parseRoomId.
 */
package com.galmenix.android.sdk.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.user.HHUser;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.listener.SdkController;
import com.galmenix.android.sdk.module.call.CallType;
import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.video.VideoBundleFactory;
import com.galmenix.android.sdk.video.chat.RtcVideoAct;
import com.tencent.trtc.TRTCCloudDef;

import util.log.core.Logger;

public class VideoLauncher {
    public static TRTCCloudDef.TRTCParams buildTrtcParams(Context ctx) {
        // The TRTC user id is the stored user's uuid as text, the signature comes from the same
        // user record, and the app id is fixed here.
        HHUser user = UserInfoHelper.getUser(ctx);
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 1400073238;
        trtcParams.userId = String.valueOf(user.uuid);
        trtcParams.userSig = user.tencentUserSign;
        return trtcParams;
    }

    public static void startCallById(Context context, Call call, long chatId) {
        Bundle bundle = VideoBundleFactory.fromCall(call);
        // A chat id goes with a zero call type here, while startCallByType passes a zero chat id
        // with the type's code.
        Bundle launchBundle = VideoBundleFactory.withCallInfo(bundle, chatId, 0);
        launchRtcActivity(context, launchBundle);
    }

    public static void startCallByType(Context context, Call call, CallType callType) {
        Bundle bundle = VideoBundleFactory.fromCall(call);
        Bundle launchBundle = VideoBundleFactory.withCallInfo(bundle, 0, callType.getCode());
        launchRtcActivity(context, launchBundle);
    }

    private static void launchRtcActivity(Context context, Bundle bundle) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. Any failure is
            // logged and swallowed, so callers get no signal that the activity did not open.
            Intent i = new Intent(context, RtcVideoAct.class);
            i.putExtra("hh_video_data", bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            Logger.log("for chatAct error:" + e.getLocalizedMessage());
        }
    }

    public static void startRoomById(Context context,String roomId, long chatId) {
        Bundle bundle = VideoBundleFactory.fromOrder(roomId, null, 0);
        Bundle launchBundle = VideoBundleFactory.withCallInfo(bundle, chatId, 0);
        launchRtcActivity(context, launchBundle);
    }

    public static void startRoomByType(Context context, String roomId, CallType callType) {
        Bundle bundle = VideoBundleFactory.fromOrder(roomId, null, 0);
        Bundle launchBundle = VideoBundleFactory.withCallInfo(bundle, 0, callType.getCode());
        launchRtcActivity(context, launchBundle);
    }

    // The room id is taken from the last six characters of the order id.
    public static int parseRoomId(String roomId){
        // Example: "A123456789" yields 456789. A null or empty id, an id shorter than six
        // characters (substring throws), or a tail that is not digits all end at 0.
        try{
            if(!TextUtils.isEmpty(roomId)){
                String clip = roomId.substring(roomId.length() - 6);
                Logger.log("start parser --->" + clip);
                int value = Integer.parseInt(clip);
                Logger.log("room id ---->" + value);
                return value;
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return 0;
    }

    public static void startDoctorRoom(Context context, String roomId, HHDoctorInfo info) {
        Bundle bundle = VideoBundleFactory.fromOrder(roomId, info, 1);
        long chatId = parseRoomId(roomId);
        bundle.putLong("hh_video_chat_id", chatId);
        launchRtcActivity(context, bundle);
        // Runs after launchRtcActivity returns even when starting the activity failed, since that
        // method catches its own exceptions.
        SdkController.getInstance().onVideoLaunched();
    }

    public static void startRoom(Context context, String roomId) {
        Bundle bundle = VideoBundleFactory.fromOrder(roomId, null, 2);
        long chatId = parseRoomId(roomId);
        bundle.putLong("hh_video_chat_id", chatId);
        launchRtcActivity(context, bundle);
    }
}
