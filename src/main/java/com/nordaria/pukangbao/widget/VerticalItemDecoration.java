/*
 * A RecyclerView item decoration that draws a horizontal divider below each child, using the
 * theme's listDivider drawable unless setDrawable replaces it. getItemOffsets reserves the
 * divider's intrinsic height under every item, and onDraw paints into that space for every
 * attached child except the last. With no drawable, both offsets and drawing are skipped.
 */
package com.nordaria.pukangbao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "VerticalItemDecoration";

    private static final int[] ATTRS = {android.R.attr.listDivider};

    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    public VerticalItemDecoration(Context context) {
        // Reads the single attribute in ATTRS, so index 0 is listDivider; the TypedArray is
        // recycled after the read.
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        mDivider = ta.getDrawable(0);
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        ta.recycle();
    }

    /**
     * 设置分隔符，drawable
     */
    public void setDrawable(@NonNull Drawable drawable) {
        // Explicit check because the @NonNull annotation does not stop a null argument at run
        // time.
        if (drawable == null) throw new IllegalArgumentException("Drawable cannot be null.");
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Space is reserved below every item, including the last one, although no divider is drawn
        // there.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) return;
        drawVertical(canvas, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers span only the padded width and are clipped
        // to the padded area, so they never draw over the padding while scrolling.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        // 最后一个子项下方不绘制分隔线
        final int childCount = parent.getChildCount();
        // Stops one short of the child count, skipping the last child view currently attached.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adds the child's translation so the divider follows items while they animate.
            // Example: a decorated bottom of 300, a translationY of 12.4 and an intrinsic height
            // of 2 give bottom 312 and top 310.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        // Undoes the clipRect applied above so later decorations draw unclipped.
        canvas.restore();
    }
}
