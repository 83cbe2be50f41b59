/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it turns horizontal, so a
 * sideways-scrolling child keeps receiving it. The down event records the start point, move events
 * compare the distances travelled, and up or cancel clears the flag. The start point and
 * isDragging are shared across calls within one gesture.
 */
package com.nordaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class GSSwipeRefreshLayout extends SwipeRefreshLayout{

    private final int touchSlop;
    private float initialX;
    private float initialY;
    private boolean isDragging;

    public GSSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public GSSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 解决SwipeRefreshLayout与横向滑动子控件的滑动冲突
     *
     * @param ev   事件
     * @return     是否拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, every later move in it goes to the children
                // without consulting the refresh handling.
                if (isDragging) {
                    return false;
                } else {
                    // Example with a touch slop of 8: a move of 20 px across and 5 px down counts
                    // as horizontal and stays with the child. A move of 5 px across and 30 px down
                    // falls through to the parent's own intercept check.
                    final float yDiff = Math.abs(ev.getY() - initialY);
                    final float xDiff = Math.abs(ev.getX() - initialX);

                    // 滑动距离>touchSlop && 横向滑动距离大于纵向滑动距离  ---等价--- tan(angle)<1，angle<45度
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        // 允许子view处理事件
                        isDragging = true;
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
