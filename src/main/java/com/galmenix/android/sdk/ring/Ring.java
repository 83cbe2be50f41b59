/*
 * Plays the RawResources.hangup sound once, through a lazily created MediaPlayer held by a
 * process-wide singleton. getInstance keeps the application context from the first caller. play
 * prepares the player from the raw resource and starts it, and on completion stops and releases
 * it, so the next play builds a new player. Nothing plays while SdkSettings.useCustomRingSound is
 * set.
 */
package com.galmenix.android.sdk.ring;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.res.RawResources;

import java.io.IOException;

public class Ring {
    private MediaPlayer player;
    private static Ring instance;
    private Context appContext;
    public enum RingerTypeEnum {
        CONNECTING,
        NO_RESPONSE,
        PEER_BUSY,
        PEER_REJECT,
        RING,
    }

    /**
     * Music or ring stream, read once when the single instance is built, so later changes to
     * SdkSettings.useSoundStreamMusic do not affect it.
     */
    private int streamType = SdkSettings.useSoundStreamMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_RING;
    private Ring(Context context) {
        this.appContext = (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private void prepare(Context context) {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(streamType);
            AssetFileDescriptor afd = context.getResources()
                    .openRawResourceFd(RawResources.hangup);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.setOnCompletionListener(mp -> player.seekTo(0));
                afd.close();
                player.prepare();
            } catch (IOException e) {
                // A null player makes play skip starting, so a failed load is silent.
                player = null;
            }
        }
    }

    public static Ring getInstance(Context context) {
        synchronized (Ring.class) {
            if (instance == null)
                instance = new Ring(context);
            return instance;
        }
    }

    public void play() {
        // 使用自定义的铃声
        if (SdkSettings.useCustomRingSound) {
            return;
        }
        prepare(appContext);
        if (player != null) {
            // This replaces the seek-to-start listener set in prepare, so playback runs once and
            // the player is torn down rather than rewound.
            player.setOnCompletionListener(mp -> {
                player.stop();
                player.release();
                player = null;
            });
            player.start();
        }
    }
}
