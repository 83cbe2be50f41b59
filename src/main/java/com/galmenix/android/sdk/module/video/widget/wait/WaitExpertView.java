package com.galmenix.android.sdk.module.video.widget.wait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.uikit.widget.WaitView;

/**
 * Shown while the user waits in the room for a booked expert: a tip, a waiting animation that
 * runs while the view is visible, and a cancel button.
 */
public class WaitExpertView extends FrameLayout {
    private final WaitView waitView;

    public WaitExpertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.hh_wait_expert_layout, this);
        waitView = findViewById(R.id.hh_wait_expert_wait);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        findViewById(R.id.hh_wait_expert_cancel).setOnClickListener(listener);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (waitView == null) return;
        if (visibility == VISIBLE) waitView.start();
        else waitView.stop();
    }
}
