/*
 * Draws a line_divider drawable under each RecyclerView item. getItemOffsets reserves
 * dividerHeight pixels below every item, and onDrawOver paints the drawable into that gap across
 * the list's padded width.
 */
package com.nordaria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的分隔线
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {


    private Drawable divider;

    private int dividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        this.divider = ContextCompat.getDrawable(context, DrawableIds.line_divider);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom gets space: with a height of 2, each item gets 2 px below it and none on
        // any other side.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers follow the items on screen. This runs
        // after the children draw, so a divider lies on top of any child content that overlaps it.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin starts the divider below the item's margin, where the
            // reserved offset begins.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


}
