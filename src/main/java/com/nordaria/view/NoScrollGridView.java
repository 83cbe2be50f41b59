/*
 * Measures a GridView so that all its rows fit, leaving any scrolling to an outer container.
 */
package com.nordaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * MAX_VALUE shifted right by 2 is the largest size that fits the size bits of a MeasureSpec,
     * whose top two bits hold the mode. Under AT_MOST, the grid reports the full height of all its
     * rows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 设置不滚动
         */
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));

    }
}
