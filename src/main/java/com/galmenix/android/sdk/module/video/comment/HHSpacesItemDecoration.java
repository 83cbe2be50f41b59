/*
 * Splits the horizontal gap between the two sides of each item, so that neighbouring columns
 * always add up to one full gap while the outer edges stay flush. A vertical gap goes above every
 * item outside the first row.
 */
package com.galmenix.android.sdk.module.video.comment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontal between columns, vertical between rows.
 */
public class HHSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public HHSpacesItemDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        // With spanCount 3 and horizontal 30, column 0 gets 0/20, column 1 gets 10/10 and column 2
        // gets 20/0. Each inner gap is therefore 20+10=30.
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Positions below spanCount make up the first row, which gets no top gap.
        if (position >= spanCount) outRect.top = vertical;
    }
}
