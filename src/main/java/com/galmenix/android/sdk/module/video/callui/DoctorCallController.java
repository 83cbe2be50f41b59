/*
 * Builds a DoctorCallView on getContentView and wires its accept, cancel and refuse buttons to
 * onVideoClick, onBackClick and onSwitchClick, then fills in the doctor name and photo and starts
 * the loading animation. stop, pause, updateTip, setClickListener and hideView act on that view
 * and do nothing before getContentView has run.
 */
package com.galmenix.android.sdk.module.video.callui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.model.HHCallInfo;
import com.galmenix.android.sdk.module.video.widget.calling.DoctorCallView;
import com.galmenix.android.sdk.uikit.utils.DeviceUtils;
import com.galmenix.android.sdk.uikit.utils.UiUtils;

public class DoctorCallController extends CallViewBase {
    /**
     * Null until getContentView runs; each call to it replaces this with a new view.
     */
    private DoctorCallView doctorView;
    private boolean caller = true;
    private HHCallInfo callInfo;

    DoctorCallController(Context context, HHCallInfo callInfo, boolean caller) {
        super(context);
        this.caller = caller;
        this.callInfo = callInfo;
    }

    private void setUpView() {
        // Each handler first drops rapid repeat taps via UiUtils.isFastClick, then forwards only
        // when a listener is set.
        doctorView.setAcceptClickListener(v -> {
            if (UiUtils.isFastClick()) {
                return;
            }
            if (null != listener) {
                listener.onVideoClick();
            }
        });
        doctorView.setCancelClickListener(v -> {
            if (UiUtils.isFastClick()) {
                return;
            }
            if (null != listener) {
                listener.onBackClick();
            }
        });
        // The refuse button is reported to the listener as a switch request.
        doctorView.setRefuseClickListener(l -> {
            if (UiUtils.isFastClick()) {
                return;
            }
            if (null != listener) {
                listener.onSwitchClick();
            }
        });
        doctorView.setCaller(caller);
        if (null != callInfo) {
            TextView nameText = doctorView.getDoctorName();
            // An empty name leaves the view's own text in place.
            if (null != nameText && !TextUtils.isEmpty(callInfo.doctorName)) {
                nameText.setText(callInfo.doctorName);
            }
            ImageView iconView = doctorView.getDoctorIcon();
            if (null != iconView) {
                // On a pad held in landscape the photo is scaled with CENTER_INSIDE, so the whole
                // image fits inside the view.
                if (DeviceUtils.isPad(context) && context.getResources()
                        .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                   iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                // Glide shows the device-specific drawable from getLoadingIcon until the photo has
                // loaded.
                Glide.with(context).load(callInfo.photoUrl)
                        .apply(new RequestOptions().placeholder(getLoadingIcon()))
                        .into(iconView);
            }
        }
        doctorView.startLoading();
    }

    private int getLoadingIcon() {
        if (DeviceUtils.isPad(context)) {
            return DrawableIds.hp_call_default_loading_for_pad;
        }
        return DrawableIds.hp_call_default_loading;
    }

    @Override
    public View getContentView() {
        doctorView = new DoctorCallView(context);
        setUpView();
        return doctorView;
    }

    @Override
    public void stop() {
        // stop ends loading and clears the listener; pause below only ends loading, so taps still
        // reach the listener.
        if (null != doctorView) {
            doctorView.stopLoading();
            clearListener();
        }
    }

    @Override
    public void pause() {
        if (null != doctorView) {
            doctorView.stopLoading();
        }
    }

    public void updateTip(String tip) {
        if (null != doctorView) doctorView.setDesText(tip);
    }

    /**
     * Sets the handler for the view's multi-cancel control, separate from the CallViewListener.
     */
    public void setClickListener(View.OnClickListener listener) {
        if (null != doctorView) doctorView.setCancelMultiClickListener(listener);
    }

    public void hideView() {
        if (null != doctorView) doctorView.showMultiWaiting();
    }
}
