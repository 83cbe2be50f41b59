/*
 * Completion screen that makes its layout visible, starts the tick animation, and two seconds
 * later calls the close listener if one is set. show simply delegates to showAndScheduleClose. The
 * listener is read when the delayed runnable runs, so a listener set after show is still called.
 */
package com.galmenix.android.sdk.module.video.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.MainThreadHandler;
import com.galmenix.android.sdk.uikit.widget.HHCircleTickView;

public class ResultView extends FrameLayout {
    interface CloseListener {
        public void onClose();
    }
    private LinearLayout completeLayout;
    private HHCircleTickView tickView;
    private CloseListener closeListener;

    public ResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_comment_result_layout, this);
        completeLayout = (LinearLayout) findViewById(IdRes2.evaluate_complete_layout);
        tickView = (HHCircleTickView) findViewById(IdRes2.thanks_tick);
    }

    void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    void showAndScheduleClose() {
        showCompleteLayout();
        tickView.start();
        // Each call posts the same runnable again on the main handler, so calling it twice leads
        // to two onClose calls about 2000 ms apart.
        MainThreadHandler.getMainHandler(getContext()).postDelayed(closeRunnable, 2000L);
    }

    void show() {
        showAndScheduleClose();
    }

    void showCompleteLayout() {
        completeLayout.setVisibility(VISIBLE);
    }

    /**
     * One shared instance, posted by every showAndScheduleClose call.
     */
    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            if (closeListener != null) closeListener.onClose();
        }
    };
}
