package com.galmenix.android.sdk.video.multi.entity;

/**
 * A member invited into a call as its second listener.
 */
public class HHInviteUser {
    public String nickName;
    public String photoUrl;
    public String userToken;
}
