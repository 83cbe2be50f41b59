/*
 * Holds a call's type and member id across recreation: the constructor reads them from a saved
 * Bundle, saveTo writes them back under the same keys, and getCallConfig builds the matching
 * CallDC configuration.
 */
package com.galmenix.android.sdk.module.video.callhelper;

import android.os.Bundle;

import com.galmenix.android.sdk.module.call.CallType;
import com.galmenix.android.sdk.module.call.data.CallDC;

final class CallState {
    private int callType;
    private long memberId;

    CallState(Bundle savedInstanceState){
        // Without saved state the type defaults to CallType.all and memberId stays 0.
        callType = CallType.all.getCode();
        if(savedInstanceState != null) {
            callType = savedInstanceState.getInt("hh_video_call_type", CallType.all.getCode());
            memberId = savedInstanceState.getLong("hh_video_member_id");
        }
    }

    CallDC.CallConfig getCallConfig(){
        // A positive member id wins over the type; a memberId of 0 or below builds the config from
        // callType instead.
        if(memberId > 0){
            return CallDC.create(memberId, "");
        } else {
            return CallDC.createForType(callType);
        }
    }

    public long getMemberId() {
        return memberId;
    }

    void saveTo(Bundle bundle){
        if(bundle != null){
            bundle.putLong("hh_video_member_id", memberId);
            bundle.putInt("hh_video_call_type", callType);
        }
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
