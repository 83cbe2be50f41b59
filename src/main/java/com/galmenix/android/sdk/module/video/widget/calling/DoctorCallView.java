/*
 * Shows the doctor side of a call setup: avatar, name, a status line, a wait animation and buttons
 * to accept, refuse or cancel. The owner picks a mode with setCaller or showMultiWaiting, which
 * switch which buttons are visible and set the status text. Click listeners are attached through
 * the setters. On TV or sound devices the constructor gives the buttons hang-up and pick-up
 * drawables placed above their text.
 */
package com.galmenix.android.sdk.module.video.widget.calling;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.uikit.widget.WaitView;

public class DoctorCallView extends FrameLayout {

    private ImageView doctorIcon;
    private TextView doctorName;
    private Button cancelButton, cancelMultiButton;
    private View bottomLayout;

    private TextView desText;
    private WaitView waitView;

    public DoctorCallView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_doctor_calling_layout, this);

        desText = findViewById(IdRes2.des);
        doctorIcon = findViewById(IdRes2.icon);
        doctorName = findViewById(IdRes2.name);
        bottomLayout = findViewById(IdRes2.calling_bottom);
        cancelButton = findViewById(IdRes2.cancel);
        waitView = findViewById(IdRes2.wait);

        cancelMultiButton = findViewById(IdRes2.cancel_multi);

        // The cancel buttons are styled before the accept/refuse lookup, so they keep their
        // drawables even when that lookup returns early. The icon scale change is reached only
        // when both accept and refuse exist in the inflated layout.
        if(SdkSettings.isTvDevice() || SdkSettings.isSoundDevice()) {
            if(getContext() == null) return;
            Drawable hangUp = getContext().getResources().getDrawable(DrawableIds.hp_doctor_refuse_tv_btn);
            Drawable pickUp = getContext().getResources().getDrawable(DrawableIds.hp_doctor_receive_tv_btn);
            cancelButton.setCompoundDrawablesWithIntrinsicBounds(null, hangUp, null, null);
            cancelMultiButton.setCompoundDrawablesWithIntrinsicBounds(null, hangUp, null, null);
            if(findViewById(IdRes2.accept) == null || findViewById(IdRes2.refuse) == null) return;
            ((Button) findViewById(IdRes2.accept)).setCompoundDrawablesWithIntrinsicBounds(null, pickUp, null, null);
            ((Button) findViewById(IdRes2.refuse)).setCompoundDrawablesWithIntrinsicBounds(null, hangUp, null, null);
            doctorIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * The button is looked up again on each call. A null listener is ignored, so this setter
     * cannot clear a listener that is already set.
     */
    public void setAcceptClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.accept).setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.cancel).setOnClickListener(listener);
    }

    /**
     * Unlike the other setters, a null listener is passed through here and clears the listener on
     * the multi-call cancel button.
     */
    public void setCancelMultiClickListener(View.OnClickListener listener) {
        if(cancelMultiButton != null)
            cancelMultiButton.setOnClickListener(listener);
    }

    public void setRefuseClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.refuse).setOnClickListener(listener);
    }

    public void startLoading() {
        if (waitView == null) return;
        waitView.start();
    }

    public void stopLoading() {
        if (waitView == null) return;
        waitView.stop();
    }

    public ImageView getDoctorIcon() {
        return doctorIcon;
    }

    public TextView getDoctorName() {
        return doctorName;
    }

    public void setDesText(String des) {
        if(desText != null)
            desText.setText(des);
    }

    /**
     * 多人视频的 呼叫医生模块
     */
    public void showMultiWaiting() {
        // Leaves cancelMulti as the only visible one of the three buttons it touches. The single
        // cancel button keeps whatever visibility it had.
        cancelMultiButton.setVisibility(VISIBLE);
        findViewById(IdRes2.accept).setVisibility(GONE);
        findViewById(IdRes2.refuse).setVisibility(GONE);
        setDesText(getContext().getString(StringIds.hh_multi_wait_doctor_join)); //等待会诊医生加入
    }

    /**
     * Caller mode hides the accept/refuse bottom bar and shows cancel with a waiting text. Callee
     * mode does the reverse. setText with a resource id uses TextView's int overload, which
     * resolves the string.
     */
    public void setCaller(boolean isCaller) {
        if (isCaller) {
            bottomLayout.setVisibility(GONE);
            cancelButton.setVisibility(VISIBLE);
            desText.setText(StringIds.hh_av_waiting_connect);
        } else {
            bottomLayout.setVisibility(VISIBLE);
            cancelButton.setVisibility(GONE);
            desText.setText(StringIds.hh_av_accept_show_hint);
        }
    }
}
