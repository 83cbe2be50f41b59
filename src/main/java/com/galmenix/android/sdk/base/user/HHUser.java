package com.galmenix.android.sdk.base.user;

import java.io.Serializable;

/**
 * The SDK user: uuid is the account id on the SDK server and in IM/TRTC, tencentUserSign the IM
 * signature issued with it.
 */
public class HHUser implements Serializable {
    public long uuid;
    public String tencentUserSign;
    public String phoneNum;
}
