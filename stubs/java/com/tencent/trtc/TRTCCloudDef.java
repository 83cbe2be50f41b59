package com.tencent.trtc;

/**
 * Stand-in for the unserved Tencent TRTC SDK (LiteAVSDK_TRTC): the parameter and report types the
 * SDK's video screens use.
 */
public class TRTCCloudDef {
    /** Scene of a one-to-one or small-group video call. */
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    /** Who enters which room, with the signature the server issued for the user. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    /** How a remote video is drawn: 0 fills the view, 1 fits into it. */
    public static class TRTCRenderParams {
        public int fillMode;
    }

    /** Loudness of one user, 0 to 100. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** Network quality of one user: 0 unknown, 1 best to 6 down. */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
