/*
 * Maps a fixed set of numeric call error codes to Chinese user-facing messages about the camera,
 * microphone, network or signature; any other code yields null, so callers need their own fallback
 * text.
 */
package com.galmenix.android.sdk.module.video.callcontrol;

import android.content.Context;

public class ErrorMessages {

    public static String getErrorMessage(Context context, long code) {
        if (code == -1301) {
            return "摄像头打开失败，请检查摄像头或者重启重试";
        }
        if (code == -1314) {
            return "没有权限启用摄像头，请检查权限";
        }
        if (code == -1316) {
            return "摄像头被占用，打开失败";
        }

        if (code == -1302) {
            return "麦克风打开失败";
        }

        if (code == -3308) {
            return "请求失败，请检查网络";
        }
        if (code == -3301) {
            return "视频失败，请检查网络";
        }
        if (code == -3320) {
            return "签名不正确";
        }
        return null;
    }
}
