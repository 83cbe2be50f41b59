package com.tencent.liteav.audio;

/**
 * Stand-in for the unserved Tencent TRTC SDK: background music (the ring tone) of the room client,
 * without sound.
 */
public class TXAudioEffectManager {

    public void startPlayMusic(AudioMusicParam param) {
    }

    public void stopPlayMusic(int id) {
    }

    /** Music id, path or URL, and how often it repeats. */
    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
