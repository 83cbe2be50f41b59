package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the unserved TimelineView library (com.github.vipulasri:timelineview): one step of
 * a vertical timeline, a marker with a line above it to the previous step and below it to the next.
 * The first step has no line above, the last none below.
 */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean startLine = true;
    private boolean endLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The type of step `position` among `total` steps: START, END, ONLYONE or NORMAL. */
    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Shows the lines the step type has: none above a START, none below an END. */
    public void initLine(int viewType) {
        startLine = viewType != START && viewType != ONLYONE;
        endLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    /** The marker tinted with `color`. */
    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            marker = marker.mutate();
            marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        setMarker(marker);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = markerSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        int top = (getHeight() - markerSize) / 2;
        if (startLine) {
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (endLine) {
            canvas.drawLine(centerX, top + markerSize, centerX, getHeight(), linePaint);
        }
        if (marker != null) {
            int left = Math.round(centerX - markerSize / 2f);
            marker.setBounds(left, top, left + markerSize, top + markerSize);
            marker.draw(canvas);
        }
    }
}
