/*
 * Adds spacing on the left, right and bottom of every item, and on top of the first, so gaps in a
 * vertical list stay one spacing wide.
 */
package com.nordaria.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Add top margin only for the first item
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = spacing;
    }
}
