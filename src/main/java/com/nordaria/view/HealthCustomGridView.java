/*
 * Grid view that measures to the full height of all its rows and draws a horizontal separator
 * under every row except the last.
 */
package com.nordaria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class HealthCustomGridView extends GridView {

    private Paint linePaint;

    public HealthCustomGridView(Context context) {
        super(context);
        initPaint();
    }

    public HealthCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HealthCustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(ColorIds.color_line_default));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columnCount = getNumColumns();
        // A column count below one, such as GridView.AUTO_FIT (-1) before the columns are
        // resolved, cannot give a row count, so nothing extra is drawn.
        if (columnCount < 1) return;
        int count = getChildCount();
        if (count <= 0) return;
        // Rounds up to whole rows. For example, 7 children in 3 columns give 3 rows, so lines go
        // under rows 0 and 1, at the bottoms of children 0 and 3.
        int lineCount = count / columnCount;
        if (count % columnCount != 0) lineCount += 1;
        if (lineCount < 2) return;
        int actualMarginRight;
        int actualMarginTop;
        int actualMarginLeft;
        int actualMarginBottom;
        for (int line = 0; line < lineCount - 1; line++) {
            if (line < lineCount - 1) {
                View lineView = getChildAt(line * columnCount);
                actualMarginBottom = lineView.getBottom();
                actualMarginTop = lineView.getTop();
                actualMarginLeft = 0;
                actualMarginRight = this.getWidth();
                canvas.drawLine(actualMarginLeft, actualMarginBottom, actualMarginRight, actualMarginBottom, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because the top two bits of a measure spec hold the
        // mode. A huge AT_MOST height makes the grid lay out every row instead of scrolling inside
        // its own bounds.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Takes a color resource id, not a color value, and redraws so the separators pick up the new
     * color.
     */
    public void setLineColor(int res) {
        linePaint.setColor(getResources().getColor(res));
        invalidate();
    }
}
