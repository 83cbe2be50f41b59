/*
 * Configures a ViewFlipper for cycling children: a 3-second flip interval, 5 dp padding on every
 * side, and the notify_in and notify_out animations for children entering and leaving.
 */
package com.nordaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

public class NoticeView extends ViewFlipper {
    private Context context;

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 适配资源，dp与像素的转换
     */
    private int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        // The context is stored first because dpToPx reads this field, and the padding call below
        // depends on it.
        this.context = context;
        // 切换间隔3秒
        this.setFlipInterval(3 * 1000);
        // 设置四边的内边距
        this.setPadding(this.dpToPx(5), this.dpToPx(5), this.dpToPx(5), this.dpToPx(5));
        // 设置动画
        this.setInAnimation(AnimationUtils.loadAnimation(context, AnimIds.notify_in));
        this.setOutAnimation(AnimationUtils.loadAnimation(context, AnimIds.notify_out));
    }


    /**
     * Declares a callback that receives an int index and an entry of type T.
     */
    public interface OnNoticeClickListener<T> {
        void onNoticeClick(int index, T entry);
    }
}
