/*
 * Shows a drawable whose placement is driven by a GestureController: the controller receives every
 * touch on the view, and each State it reports becomes the matrix the image is drawn with. The
 * view keeps the controller's Settings filled with the padded viewport size and the drawable's
 * intrinsic size, and calls resetState on the controller after each change to either.
 */
package com.galmenix.android.sdk.uikit.widget.gesturesview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;
import com.galmenix.android.sdk.uikit.widget.gesturesview.ViewPositionAnimator;

/**
 * An image view the user can pan, pinch-zoom and double-tap-zoom. The image is fitted into the
 * view whenever the view or the image changes size.
 */
public class GestureImageView extends AppCompatImageView {
    private final GestureController controller;
    /**
     * Only handed out through getPositionAnimator; nothing in this view moves its position.
     */
    private final ViewPositionAnimator positionAnimator = new ViewPositionAnimator();
    /**
     * One Matrix is reused for every state update instead of allocating a new one each time.
     */
    private final Matrix imageMatrix = new Matrix();

    @SuppressLint("ClickableViewAccessibility")
    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new GestureController(this);
        // State.get resets the matrix and builds scale, then rotation, then translation before it
        // is applied to the image.
        controller.setStateListener(state -> {
            state.get(imageMatrix);
            setImageMatrix(imageMatrix);
        });
        // An ImageView ignores the image matrix unless the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(controller);
        // A drawable given in the layout attributes was set during super() while the controller
        // was still null, so its size is recorded here.
        updateImageSize(getDrawable());
    }

    public GestureController getController() {
        return controller;
    }

    public ViewPositionAnimator getPositionAnimator() {
        return positionAnimator;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The controller does not exist yet while the super constructor sets an initial drawable.
        if (controller != null) updateImageSize(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is left out of the viewport: a view 1080 pixels wide with 16 pixels of padding
        // on each side gives a viewport width of 1048.
        controller.getSettings().setViewport(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        controller.resetState();
    }

    private void updateImageSize(Drawable drawable) {
        if (drawable == null) {
            // Zero sizes make Settings.hasSizes() return false.
            controller.getSettings().setImage(0, 0);
        } else {
            // Drawables without an intrinsic size report -1, which also makes Settings.hasSizes()
            // return false.
            controller.getSettings().setImage(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        controller.resetState();
    }
}
