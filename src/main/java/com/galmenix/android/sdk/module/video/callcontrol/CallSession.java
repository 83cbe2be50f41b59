/*
 * Declares the session side of a call: camera and mic state, speaker and camera toggles, call and
 * room ids, doctor info, start time, status, tips and loading.
 */
package com.galmenix.android.sdk.module.video.callcontrol;

import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;

public interface CallSession {
    boolean isCameraOn();
    boolean isMicOn();
    void toggleCamera();
    void setSpeakerOn(boolean on);
    String getCallId();
    void setRoomId(String rid);
    void endCall();
    HHDoctorInfo getDoctorInfo();
    void setStartTime(long startTime);
    void setStatus(String action);
    void showLoading();
    void setTip(String tip);
}
