package com.coolindicator.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Stand-in for the unserved CoolIndicator library (com.github.Justson:CoolIndicator): a thin horizontal
 * page-load bar. m() = start: shows the bar and runs it slowly towards 90%; o() = complete: fills it and hides
 * it.
 */
public class CoolIndicator extends ProgressBar {

    private ValueAnimator mAnimator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CoolIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
    }

    public void m() {
        setVisibility(View.VISIBLE);
        animateTo(0, 90, 3000, false);
    }

    public void o() {
        animateTo(getProgress(), 100, 200, true);
    }

    private void animateTo(int from, int to, long duration, boolean hideAtEnd) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(from, to).setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            setProgress(value);
            if (hideAtEnd && value == to) setVisibility(View.GONE);
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
