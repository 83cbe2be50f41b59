/*
 * Draws a 270° arc whose start angle an endless linear animator turns once a second; each frame
 * stores the angle and redraws. The arc's diameter is the view's smaller side, or the size from
 * setSize when that is smaller, and onMeasure asks for that size when one is set. Detaching the
 * view stops the spin.
 */
package com.galmenix.android.sdk.uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc. start/startLoading and stop/stopLoading run and halt the spin.
 */
public class HHLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;
    /**
     * -1, or any value of 0 or less, means no fixed size: measuring falls back to the default and
     * drawing fills the view.
     */
    private int size = -1;

    public HHLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Diameter of the arc in pixels; by default the arc fills the view.
     */
    public void setSize(int size) {
        this.size = size;
        requestLayout();
        invalidate();
    }

    public void start() {
        // Keeps a second call from stacking another infinite animator on the first.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void startLoading() {
        start();
    }

    public void stop() {
        if (animator != null) {
            // Cancels, then drops the reference so the next start() builds a fresh animator; angle
            // keeps its last value, so the arc stays where it stopped.
            animator.cancel();
            animator = null;
        }
    }

    public void stopLoading() {
        stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (size > 0) {
            // resolveSize honours the parent's limits: with size 60 and an exact 100 px spec the
            // view is still 100 px.
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = Math.min(getWidth(), getHeight());
        if (size > 0) d = Math.min(d, size);
        // For d = 100 the stroke is 10 and r = 45, so the stroke stays inside the d-sized square.
        float stroke = Math.max(2f, d / 10f);
        paint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = (d - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, angle, 270f, false, paint);
    }
}
