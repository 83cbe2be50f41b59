package com.galmenix.android.sdk.video.multi.entity;

import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;

/**
 * An order of a multi-party call (/order/info): who called, the doctor, and whether the invite
 * to join it has run out.
 */
public class MultiOrderInfo {
    public HHUserPro callUser;
    public HHDoctorInfo doctor;
    public boolean timeout;

    public boolean isTimeout() {
        return timeout;
    }
}
