/*
 * Loops a remote audio file through the TRTC audio effect manager of the shared TRTCCloud
 * instance. startRing and stopRing both use music id 0, so stopRing ends the track that startRing
 * began. Errors in either method are only logged.
 */
package com.galmenix.android.sdk.ring;

import android.content.Context;

import util.log.core.Logger;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

public class TrtcRingPlayer {
    private Context context;

    public TrtcRingPlayer(Context context) {
        this.context = context;
    }

    public void startRing() {
        try {
            TXAudioEffectManager audioEffectManager = TRTCCloud.sharedInstance(context).getAudioEffectManager();
            TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(0,
                    "https://imgs.sdk-host.example/video/001/calling.mp3");
            // With 1000 loops the tone keeps going until stopRing is called or the loops run out.
            param.loopCount = 1000;
            audioEffectManager.startPlayMusic(param);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void stopRing() {
        try {
            TXAudioEffectManager audioEffectManager = TRTCCloud.sharedInstance(context).getAudioEffectManager();
            audioEffectManager.stopPlayMusic(0);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }
}
