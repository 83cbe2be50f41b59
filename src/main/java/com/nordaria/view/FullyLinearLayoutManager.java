/*
 * Linear layout manager that sizes its RecyclerView to fit every adapter item, not just the
 * visible ones. onMeasure fetches each item's view from the recycler and measures it through
 * measureItem into the shared measuredSizes array. It adds the sizes along the orientation and
 * takes the cross size from the first item. Any dimension whose spec is EXACTLY keeps the size it
 * was given.
 */
package com.nordaria.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyLinearLayoutManager extends LinearLayoutManager {
  /**
   * Reused for every item: index 0 holds the width plus horizontal margins, and index 1 holds the
   * height plus vertical margins.
   */
  private int[] measuredSizes = new int[2];

  protected FullyLinearLayoutManager() {
    super(null);
  }

  private void measureItem(RecyclerView.Recycler recycler, int index, int wSpec, int hSpec,
      int[] measuredSizes) {
    try {
      final View itemView;
      try {
        itemView = recycler.getViewForPosition(index);
        if (itemView != null) {
          final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
          final int childWSpec =
              ViewGroup.getChildMeasureSpec(wSpec, getPaddingLeft() + getPaddingRight(), p.width);
          final int childHSpec =
              ViewGroup.getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom(), p.height);
          itemView.measure(childWSpec, childHSpec);
          measuredSizes[0] = itemView.getMeasuredWidth() + p.leftMargin + p.rightMargin;
          measuredSizes[1] = itemView.getMeasuredHeight() + p.bottomMargin + p.topMargin;
          // The view goes back to the recycler after measuring so it can be reused during layout.
          recycler.recycleView(itemView);
        }
      } catch (Exception exception) {
        // If fetching or measuring throws, measuredSizes keeps the previous item's values, and
        // onMeasure adds those again.
        exception.printStackTrace();
      }
    } finally {
    }
  }

  @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
      int widthSpec, int heightSpec) {
    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);

    int width = 0;
    int height = 0;
    for (int i = 0; i < getItemCount(); i++) {
      measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);

      // Example in vertical orientation with items 40, 50 and 60 px tall: height becomes 150 and
      // width is the first item's width, unless that dimension's spec is EXACTLY.
      if (getOrientation() == HORIZONTAL) {
        width += measuredSizes[0];
        if (i == 0) {
          height = measuredSizes[1];
        }
      } else {
        height += measuredSizes[1];
        if (i == 0) {
          width = measuredSizes[0];
        }
      }
    }
    setMeasuredDimension((widthMode == View.MeasureSpec.EXACTLY) ? widthSize : width,
        (heightMode == View.MeasureSpec.EXACTLY) ? heightSize : height);
  }
}
