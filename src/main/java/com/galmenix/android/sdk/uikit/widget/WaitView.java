/*
 * Draws three dots in a row and brightens one at a time: an endless 1.2 s animator steps through
 * the indices, and onDraw paints the lit dot opaque and the others at alpha 90. stop() or
 * detaching halts it and dims every dot.
 */
package com.galmenix.android.sdk.uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three dots that light up in turn while a call waits to be answered.
 */
public class WaitView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int lit = -1;

    public WaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofInt(0, DOTS);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // ofInt(0, 3) can yield 3 at the end of a cycle; clamping to 2 keeps the last dot lit
            // then, and a redraw happens only when the index changes.
            int v = Math.min((int) a.getAnimatedValue(), DOTS - 1);
            if (v != lit) {
                lit = v;
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // -1 matches no index, so all dots draw dim.
        lit = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        // Five dot widths across (dot, gap, dot, gap, dot) and one dot tall: at density 2 the dot
        // is 16 px, asking for 80 by 16.
        setMeasuredDimension(resolveSize(dot * (DOTS * 2 - 1), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) (DOTS * 2 - 1);
        float r = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i == lit ? 255 : 90);
            // Dots sit on every other step: with step 16 their centres are at x = 8, 40 and 72.
            canvas.drawCircle(step * (i * 2) + step / 2f, getHeight() / 2f, r, paint);
        }
    }
}
