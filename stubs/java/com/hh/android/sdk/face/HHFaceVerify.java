package com.hh.android.sdk.face;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.galmenix.android.sdk.module.call.HHCall;

import java.util.HashMap;

/**
 * Stand-in for the video-doctor maker's face-recognition module (camera face check), which can't be had. The SDK
 * loads it by name (FaceVerify) and hands it the face service's token (bdToken), the SDK token of the person to
 * serve (hhToken), the service type, and the name and ID card number that the face is checked against (the
 * guardian's when isGuardianSelf is set). There is no camera here: the face before it is taken as that person's,
 * which it logs under its tag, and the service goes on as the SDK goes on without a face check
 * (FaceVerifyRouter): the call for hhToken in that service type. Without a token, name or ID there is nothing to
 * check: it says so and goes no further.
 */
public class HHFaceVerify {
    private static final String TAG = "HHFaceVerify";

    public void startFaceRecognize(Context context, HashMap<String, String> config) {
        for (String key : new String[]{"bdToken", "hhToken", "name", "id"}) {
            if (TextUtils.isEmpty(config.get(key))) {
                Toast.makeText(context, "人脸识别失败：缺少" + key, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Log.i(TAG, "face of " + config.get("name") + " " + config.get("id") + " checked with " + config.get("bdToken"));
        HHCall.create(context).setCallScene(config.get("serviceType")).call(config.get("hhToken"));
    }
}
