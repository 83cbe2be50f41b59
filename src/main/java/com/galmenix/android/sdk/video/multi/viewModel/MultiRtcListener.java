/*
 * Callbacks MultiRtc uses to report users entering and leaving, voice volumes, invited video
 * availability, camera signals and, via onCallEnd, call connection.
 */
package com.galmenix.android.sdk.video.multi.viewModel;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public interface MultiRtcListener {
    void onUserEntered(String userId);

    void onUserLeft(String userId);

    void onVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes);

    void onVideoAvailable(boolean available);

    void onCameraChanged(String userId, boolean hasCamera);

    void onCallEnd();

    void onCameraEntered(String userId);
}
