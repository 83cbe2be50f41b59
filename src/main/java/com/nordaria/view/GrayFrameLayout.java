/*
 * Draws its own content and its children in grayscale. It renders them into a layer whose paint
 * carries a zero-saturation color matrix, and that matrix is applied when the layer is restored.
 */
package com.nordaria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {

  private Paint grayPaint = new Paint();

  public GrayFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ColorMatrix cm = new ColorMatrix();
    cm.setSaturation(0);
    grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    // draw also calls dispatchDraw, so children pass through two such layers; desaturating already
    // gray pixels changes nothing.
    canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  @Override public void draw(Canvas canvas) {
    canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
    super.draw(canvas);
    canvas.restore();
  }
}
