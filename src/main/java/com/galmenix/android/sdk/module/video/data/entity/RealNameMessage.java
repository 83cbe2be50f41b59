package com.galmenix.android.sdk.module.video.data.entity;

import com.galmenix.android.sdk.base.user.HHUser;

/**
 * Tells the doctor how the real-name check of a member ended: status 1 done, 2 given up. fromUuid
 * is the account that answered.
 */
public class RealNameMessage {
    public String command = "realName";
    public long uuid;
    public int status;
    public long fromUuid;

    public RealNameMessage(long uuid, int status, HHUser user) {
        this.uuid = uuid;
        this.status = status;
        if (user != null) this.fromUuid = user.uuid;
    }
}
