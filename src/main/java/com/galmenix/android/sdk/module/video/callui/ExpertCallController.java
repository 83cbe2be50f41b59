/*
 * Builds an ExpertCallView on getContentView with accept and refuse buttons wired to onVideoClick
 * and onSwitchClick, the expert name and photo, and the loading animation; there is no cancel
 * button, and tips passed to updateTip are ignored.
 */
package com.galmenix.android.sdk.module.video.callui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.model.HHCallInfo;
import com.galmenix.android.sdk.module.video.widget.calling.ExpertCallView;
import com.galmenix.android.sdk.uikit.utils.DeviceUtils;
import com.galmenix.android.sdk.uikit.utils.UiUtils;

public class ExpertCallController extends CallViewBase {
    private ExpertCallView expertView;
    private HHCallInfo callInfo;

    ExpertCallController(Context context, HHCallInfo callInfo) {
        super(context);
        this.callInfo = callInfo;
    }

    private void setUpView() {
        // Any exception during setup is logged by message only, and the steps after the failing
        // one, including startLoading, are skipped.
        try {
            expertView.setAcceptClickListener(v -> {
                // Rapid repeat taps are dropped before the listener is consulted.
                if (UiUtils.isFastClick()) {
                    return;
                }
                if (null != listener) {
                    listener.onVideoClick();
                }
            });
            expertView.setRefuseClickListener(l -> {
                if (UiUtils.isFastClick()) {
                    return;
                }
                if (null != listener) {
                    listener.onSwitchClick();
                }
            });
            // A null callInfo skips the name and photo and goes straight to loading.
            if (null != callInfo) {
                TextView nameText = expertView.getExpertName();
                if (null != nameText && !TextUtils.isEmpty(callInfo.doctorName)) {
                    nameText.setText(callInfo.doctorName);
                }
                ImageView iconView = expertView.getExpertIcon();
                if (null != iconView) {
                    // Pads in landscape scale the photo with CENTER_INSIDE so it fits whole inside
                    // the view.
                    if (DeviceUtils.isPad(context) && context.getResources().getConfiguration()
                            .orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    // Unlike the doctor view, the placeholder is the same chat icon on every
                    // device.
                    Glide.with(context).load(callInfo.photoUrl)
                            .apply(new RequestOptions().placeholder(DrawableIds.hh_chat_default_icon))
                            .into(iconView);
                }
            }
            expertView.startLoading();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    public View getContentView() {
        expertView = new ExpertCallView(context);
        setUpView();
        return expertView;
    }

    @Override
    public void stop() {
        // The listener is cleared even if the view was never built; pause keeps it.
        clearListener();
        if (null != expertView) expertView.stopLoading();
    }

    @Override
    public void pause() {
        if (null != expertView) expertView.stopLoading();
    }

    @Override
    public void updateTip(String tip) {

    }
}
