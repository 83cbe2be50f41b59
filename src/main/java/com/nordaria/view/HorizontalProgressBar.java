/*
 * Progress bar that draws a track line and a progress line running from the left padding to
 * progressEnd. Above them it draws a rounded label box at progressOffset, with a downward arrow
 * and centered percentage text. Sizes are converted from dp and sp once in the constructor, before
 * the paints that depend on them are created. onDraw reads the shared fields progressOffset,
 * progressEnd and progressText, which start at 0, 0 and "0".
 */
package com.nordaria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class HorizontalProgressBar extends View {

  private Paint trackPaint;
  private Paint progressPaint;
  private Paint indicatorPaint;
  private Paint textPaint;
  private String progressText = "0";
  private float progressOffset;
  private float progressEnd;
  private RectF barRect = new RectF();
  private Path arrowPath = new Path();

  private int strokeWidth;
  private int barHeight;
  private int barWidth;
  private int borderWidth;
  private int arrowSize;
  private int textSize;

  private int trackColor = 0xffe1e5e8;
  private int progressColor = 0xffff931f;

  private int cornerRadius;
  private int marginTop;
  private int defaultHeight;

  private Rect textBounds = new Rect();
  private int measuredHeight;
  private int measuredWidth;

  public HorizontalProgressBar(Context context) {
    this(context, null);
  }

  public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initSizes();
    initPaints();
  }

  private void drawBar(Canvas canvas) {
    barRect.set(progressOffset, 0, progressOffset + barWidth, barHeight);
    canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, indicatorPaint);
  }

  private void drawText(Canvas canvas, String text) {
    // change the center of bounds to (progressOffset + barWidth /
    // 2)
    textBounds.left = (int) progressOffset;
    textBounds.top = 0;
    textBounds.right = (int) (progressOffset + barWidth);
    textBounds.bottom = barHeight;

    Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
    // Centers the text vertically in the box. With bounds 0 to 30 and font metrics top -20 and
    // bottom 5, the baseline is (30 + 0 - 5 + 20) / 2 = 22.
    int baseline =
        (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
    // Horizontal centering comes from the paint's CENTER alignment, so x is the box's midpoint.
    canvas.drawText(text + "%", textBounds.centerX(), baseline, textPaint);
  }

  private void drawProgress(Canvas canvas) {
    drawBar(canvas);
    drawArrow(canvas);
  }

  private void drawArrow(Canvas canvas) {
    // Draws a triangle with a base twice arrowSize wide along the bottom of the box and its tip
    // arrowSize below, centered under the box. The path is reset after drawing so the next call
    // starts empty.
    arrowPath.moveTo(barWidth / 2 - arrowSize + progressOffset, barHeight);
    arrowPath.lineTo(barWidth / 2 + progressOffset, barHeight + arrowSize);
    arrowPath.lineTo(barWidth / 2 + arrowSize + progressOffset, barHeight);
    canvas.drawPath(arrowPath, indicatorPaint);
    arrowPath.reset();
  }

  private Paint createPaint(int strokeWidth, int color, Paint.Style style) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(color);
    paint.setAntiAlias(true);
    // Round caps give the track and progress lines rounded ends.
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStyle(style);
    return paint;
  }

  private void initSizes() {
    strokeWidth = dpToPx(4);
    barHeight = dpToPx(15);
    barWidth = dpToPx(30);
    borderWidth = dpToPx(1);
    arrowSize = dpToPx(3);
    cornerRadius = dpToPx(2);
    textSize = spToPx(10);
    marginTop = dpToPx(8);
    // Adds up the box, border, arrow, line stroke and the gap above the lines. For example, at
    // density 2 this is 30 + 2 + 6 + 8 + 16 = 62 px.
    defaultHeight = barHeight + borderWidth + arrowSize + strokeWidth + marginTop;
  }

  private void initPaints() {
    trackPaint = createPaint(strokeWidth, trackColor, Paint.Style.STROKE);
    progressPaint = createPaint(strokeWidth, progressColor, Paint.Style.STROKE);
    indicatorPaint = createPaint(borderWidth, progressColor, Paint.Style.FILL);
    initTextPaint();
  }

  private void initTextPaint() {
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(textSize);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setAntiAlias(true);
  }

  private int measureHeight(int mode, int size) {
    if (mode == MeasureSpec.EXACTLY) {
      measuredHeight = size;
    } else if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
      // Non-exact specs get defaultHeight, whatever the AT_MOST limit is.
      measuredHeight = defaultHeight;
    }
    return measuredHeight;
  }

  private int measureWidth(int mode, int size) {

    // Only an EXACTLY width is taken; other modes return the last exact width stored, which is 0
    // before any.
    if (mode == MeasureSpec.EXACTLY) {
      measuredWidth = size;
    }
    return measuredWidth;
  }

  /**
   * Truncates rather than rounds: 15 dp at density 2.75 is 41.25, which gives 41 px.
   */
  protected int dpToPx(int value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics());
  }

  protected int spToPx(int value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
        getResources().getDisplayMetrics());
  }

  @Override protected void onDraw(Canvas canvas) {
    // Drawing order matters: the track comes first so the progress line covers it, and the text
    // comes last so it sits on top of the filled box.
    super.onDraw(canvas);

    // track line
    canvas.drawLine(getPaddingLeft(), barHeight + marginTop, getWidth(), barHeight + marginTop,
        trackPaint);
    // progress line
    canvas.drawLine(getPaddingLeft(), barHeight + marginTop, progressEnd, barHeight + marginTop,
        progressPaint);
    // progressBar
    drawProgress(canvas);
    // progress text
    drawText(canvas, progressText);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize));
  }
}
