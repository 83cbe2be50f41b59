/*
 * Displays a single line of tip text and starts out hidden. showText shows a message.
 * startCountdown shows a transfer message that counts down and then calls back. Both begin with
 * reset, which hides the view, cancels any running timer and restores the counter, so a new tip
 * always replaces the old one.
 */
package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.utils.ChatTipUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ChatTipView extends FrameLayout {


    private TextView tipText;
    private Timer countdownTimer;
    /**
     * The field is static, so every instance shares it. cancelCountdown restores remainingSeconds
     * from it.
     */
    private static int defaultCountdown = 3;
    private int remainingSeconds = defaultCountdown;

    public ChatTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void setHidden() {
        setVisibility(GONE);
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_chat_tip_layout, this);
        tipText = findViewById(IdRes2.tips);

        setHidden();
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setHidden();
    }

    /**
     * Exceptions raised while hiding or cancelling are logged and swallowed, so callers such as
     * showText carry on.
     */
    public void reset() {
        try {
            setHidden();
            hide();
            cancelCountdown();
            if(ChatTipUtils.isSuppressed(getContext())) return;
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void showText(String text) {
        reset();
        show();
        tipText.setText(text);
    }

    /**
     * Starting from 3, the text reads 3, 2, 1 at one-second ticks. The tick after that finds 0,
     * resets the view and calls back on the UI thread, about 3 seconds after start. The timer
     * thread only posts ticks; the posted UI runnables read and decrement the counter.
     */
    public void startCountdown(TransferCallback callback) {
        reset();
        show();
        // A daemon thread, so this timer alone does not keep the JVM running.
        final Timer timer = new Timer(true);
        countdownTimer = timer;
        // The first tick runs with zero delay and sets this same number again before it
        // decrements.
        tipText.setText(getContext().getString(StringIds.hh_video_transfer_call_text, remainingSeconds));
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                    // A tick posted before its timer was cancelled or replaced fails this check
                    // and is dropped, so a stale countdown cannot change the text or fire the
                    // callback.
                    if(countdownTimer != timer) return;
                    if(remainingSeconds <= 0) {
                        reset();
                        callback.onCountdownFinished();
                    } else {
                        show();
                        tipText.setText(getContext().getString(StringIds.hh_video_transfer_call_text, remainingSeconds));
                        remainingSeconds--;
                    }
                });
            }
        };
        countdownTimer.schedule(task, 0, 1000);
    }

    public void cancelCountdown() {
        if(countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Restoring the counter here is what makes the next startCountdown begin again from the
        // default.
        remainingSeconds = defaultCountdown;
    }

    public interface TransferCallback {
        void onCountdownFinished();
    }
}
