/*
 * Draws a success mark from one animated value: start() runs progress from 0 to 2 over 800 ms, and
 * each frame onDraw sweeps the circle with the first unit and traces the tick with the second.
 * Both shapes are sized from the smaller side of the view.
 */
package com.galmenix.android.sdk.uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galmenix.android.sdk.ColorRes2;

/**
 * A success mark: start() draws a circle, then a tick inside it.
 */
public class HHCircleTickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path tick = new Path();
    private final Path tickPart = new Path();
    /**
     * 0..1 draws the circle, 1..2 the tick.
     */
    private float progress;

    public HHCircleTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, ColorRes2.hp_sdk_blue));
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = Math.min(getWidth(), getHeight());
        // For a 160 px side the stroke is 10 px and r is 75, so the stroke's outer edge meets the
        // view's edge; the 2 px floor keeps very small views visible.
        float stroke = Math.max(2f, d / 16f);
        paint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = (d - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // Starts at the top (-90°) and sweeps clockwise; Math.min keeps the circle whole once
        // progress passes 1.
        canvas.drawArc(oval, -90f, 360f * Math.min(progress, 1f), false, paint);
        if (progress > 1f) {
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.3f);
            PathMeasure measure = new PathMeasure(tick, false);
            tickPart.reset();
            // At progress 1.5 this takes the first half of the tick's length; true begins the
            // segment with a moveTo so it is not joined to anything before it.
            measure.getSegment(0, measure.getLength() * (progress - 1f), tickPart, true);
            canvas.drawPath(tickPart, paint);
        }
    }
}
