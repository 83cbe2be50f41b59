/*
 * Shows an incoming expert call with an avatar, a name, a wait animation and accept/refuse
 * buttons. The owner attaches listeners through the setters and drives the animation with
 * startLoading and stopLoading. On TV or sound devices the two buttons get pick-up and hang-up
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
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.uikit.widget.WaitView;

public class ExpertCallView extends FrameLayout {

    private ImageView expertIcon;
    private TextView expertName;
    private WaitView waitView;

    public ExpertCallView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_expert_calling_layout, this);

        expertIcon = findViewById(IdRes2.expert_icon);
        expertName = findViewById(IdRes2.expert_name);
        waitView = findViewById(IdRes2.expert_wait);

        if(SdkSettings.isTvDevice() || SdkSettings.isSoundDevice()) {
            // If either button is missing from the layout, the whole drawable swap is skipped, so
            // either both buttons are styled or neither is.
            if(findViewById(IdRes2.expert_accept) == null || findViewById(IdRes2.expert_refuse) == null) return;
            Drawable hangUp = getContext().getResources().getDrawable(DrawableIds.hp_doctor_refuse_tv_btn);
            Drawable pickUp = getContext().getResources().getDrawable(DrawableIds.hp_doctor_receive_tv_btn);
            ((Button) findViewById(IdRes2.expert_accept)).setCompoundDrawablesWithIntrinsicBounds(null, pickUp, null, null);
            ((Button) findViewById(IdRes2.expert_refuse)).setCompoundDrawablesWithIntrinsicBounds(null, hangUp, null, null);
        }
    }

    /**
     * A null listener is ignored and any earlier listener stays in place. The button is looked up
     * again on each call.
     */
    public void setAcceptClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.expert_accept).setOnClickListener(listener);
    }

    public void setRefuseClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.expert_refuse).setOnClickListener(listener);
    }

    /**
     * Both loading calls do nothing when the layout has no wait view.
     */
    public void startLoading() {
        if (waitView == null) return;
        waitView.start();
    }

    public void stopLoading() {
        if (waitView == null) return;
        waitView.stop();
    }

    /**
     * These return the live child views, so callers set the image and the name on them directly.
     */
    public ImageView getExpertIcon() {
        return expertIcon;
    }

    public TextView getExpertName() {
        return expertName;
    }
}
