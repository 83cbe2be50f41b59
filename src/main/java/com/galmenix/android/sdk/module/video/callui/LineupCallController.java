/*
 * Shows a LineupView whose single cancel button maps to onBackClick, refreshes its ad image and
 * starts loading; tips go to setTips once the view exists.
 */
package com.galmenix.android.sdk.module.video.callui;

import android.content.Context;
import android.view.View;

import com.galmenix.android.sdk.module.video.widget.calling.LineupView;
import com.galmenix.android.sdk.uikit.utils.UiUtils;

public final class LineupCallController extends CallViewBase {
    private LineupView lineupView;

    LineupCallController(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        lineupView = new LineupView(context);
        lineupView.setCancelClickListener(v -> {
            notifyCancel();
        });
        lineupView.updateAdImage();
        lineupView.startLoading();
        return lineupView;
    }

    /**
     * Rapid repeat taps are dropped, and nothing is sent when no listener is set.
     */
    private void notifyCancel() {
        if (UiUtils.isFastClick()) {
            return;
        }
        if (null != listener)
            listener.onBackClick();
    }

    @Override
    public void stop() {
        // stop also clears the listener, so later cancel taps are ignored; pause only ends
        // loading.
        clearListener();
        if (null != lineupView)
            lineupView.stopLoading();
    }

    @Override
    public void pause() {
        if (null != lineupView)
            lineupView.stopLoading();
    }

    public void updateTip(String tip) {
        if (null != lineupView) {
            lineupView.setTips(tip);
        }
    }

}
