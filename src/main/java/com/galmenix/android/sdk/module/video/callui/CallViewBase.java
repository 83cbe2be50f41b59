/*
 * Base for the content views shown while a call is connecting; create picks the subclass from the
 * doctor info, and subclasses forward button taps through the CallViewListener set by setListener,
 * which returns this for chaining.
 */
package com.galmenix.android.sdk.module.video.callui;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.model.HHCallInfo;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.video.widget.calling.CallingView;

public abstract class CallViewBase implements CallingView.ContentProvider {
    protected Context context;
    protected CallViewListener listener;

    public CallViewBase(Context context) {
        this.context = context;
    }

    public CallViewBase setListener(CallViewListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No doctor info gives the lineup view; serviceTypeStatus "zhuanke" gives the expert view;
     * anything else gives the doctor view, the only one that takes the caller flag.
     */
    public static CallViewBase create(Context context, HHDoctorInfo doctorInfo, boolean caller) {
        if (null == doctorInfo) return new LineupCallController(context);
        if (TextUtils.equals(doctorInfo.serviceTypeStatus, "zhuanke")) {
            return new ExpertCallController(context, toCallInfo(doctorInfo));
        }
        return new DoctorCallController(context, toCallInfo(doctorInfo), caller);
    }

    /**
     * Only the doctor name and photo URL are carried over.
     */
    private static HHCallInfo toCallInfo(HHDoctorInfo doctorInfo) {
        HHCallInfo callInfo = new HHCallInfo();
        if (null != doctorInfo) {
            callInfo.doctorName = doctorInfo.name;
            callInfo.photoUrl = doctorInfo.photourl;
        }
        return callInfo;
    }

    public interface CallViewListener {
        void onBackClick();

        void onVideoClick();

        void onSwitchClick();
    }

    public abstract void stop();

    public abstract void pause();

    public abstract void updateTip(String tip);

    /**
     * Subclasses call this from stop; their tap handlers check for null, so taps after stop go
     * nowhere.
     */
    protected void clearListener() {
        this.listener = null;
    }
}
