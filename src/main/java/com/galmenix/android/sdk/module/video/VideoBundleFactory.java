package com.galmenix.android.sdk.module.video;

import android.os.Bundle;

import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;

/**
 * Builds the "hh_video_data" bundle a video screen starts from: the order, its doctor (none while
 * in line) and the mode — 0 the user calls, 1 the doctor calls the user, 2 the user waits in the
 * room of a booked expert. withCallInfo adds the member or kind of doctor the call is for, under
 * the keys CallState reads.
 */
public final class VideoBundleFactory {
    public static final int MODE_CALL = 0;
    public static final int MODE_INCOMING = 1;
    public static final int MODE_WAIT_EXPERT = 2;

    private VideoBundleFactory() {
    }

    public static Bundle fromOrder(String orderId, HHDoctorInfo doctorInfo, int mode) {
        Bundle bundle = new Bundle();
        bundle.putString("hh_video_order_id", orderId);
        if (doctorInfo != null) bundle.putSerializable("hh_video_doctor", doctorInfo);
        bundle.putInt("hh_video_mode", mode);
        return bundle;
    }

    public static Bundle fromCall(Call call) {
        return fromOrder(call.order.orderid, call.doctor, MODE_CALL);
    }

    public static Bundle forCall(Call call) {
        return fromCall(call);
    }

    public static Bundle forDoctor(String orderId, HHDoctorInfo doctorInfo, int mode) {
        return fromOrder(orderId, doctorInfo, mode);
    }

    public static Bundle withCallInfo(Bundle bundle, long memberId, int callType) {
        bundle.putLong("hh_video_member_id", memberId);
        bundle.putInt("hh_video_call_type", callType);
        return bundle;
    }
}
