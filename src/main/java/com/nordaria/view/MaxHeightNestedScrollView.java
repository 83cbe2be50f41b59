/*
 * Lets a NestedScrollView grow with its content up to a set pixel height and then scroll. A limit
 * of zero or less leaves the normal measuring untouched.
 */
package com.nordaria.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 限制了最大高度的NestedScrollView
 */
public class MaxHeightNestedScrollView extends NestedScrollView {
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获得最大高度限制
     */
    public int getMaxHeight() {
        return this.maxHeight;
    }

    /**
     * 设置最大高度，单位为pixel
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * 设置最大高度，单位为dp
     */
    public void setMaxHeightDensity(int dp) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        // The product is truncated: 150 dp at density 2.625 gives 393.75, stored as 393 px.
        this.maxHeight = (int) (dp * density);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a limit is set, the parent's height spec is replaced, not combined. The view may
        // therefore take up to maxHeight even where the parent offered less.
        if (this.maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
